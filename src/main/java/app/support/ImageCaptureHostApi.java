/*
 * Registers handlers for four image-capture message channels on a messenger: default constructor,
 * flash mode, take picture and target rotation. The codec comes from the api's registrar when both
 * exist, and otherwise a new DefaultCodec is used. Each channel gets an ImageCaptureHandler
 * holding the api and an index from 0 to 3, or a null handler when api is null.
 */
package app.support;

import camerax.ApiRegistrar;
import camerax.CameraProxyApi;
import camerax.DefaultCodec;
import camerax.ImageCaptureHandler;
import checks.Checks;
import messaging.Codec;
import messaging.Messenger;
import shared.MessageChannel;

public abstract class ImageCaptureHostApi {
    public static void setUp(Messenger binaryMessenger, CameraProxyApi api) {
        Codec codec;
        // A null messenger is rejected here, before a codec is chosen or any channel is touched.
        Checks.checkParameter(binaryMessenger, "binaryMessenger");
        ApiRegistrar registrar;
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new DefaultCodec();
        }
        MessageChannel constructorChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.pigeon_defaultConstructor", codec, null, 14, false);
        if (api != null) {
            // The index passed with the api tells the shared handler class which channel it
            // answers; here 0 is the constructor and 1, 2 and 3 follow in order below.
            constructorChannel.setHandler(new ImageCaptureHandler(api, 0));
        } else {
            constructorChannel.setHandler(null);
        }
        MessageChannel flashModeChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.setFlashMode", codec, null, 14, false);
        if (api != null) {
            flashModeChannel.setHandler(new ImageCaptureHandler(api, 1));
        } else {
            flashModeChannel.setHandler(null);
        }
        MessageChannel takePictureChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.takePicture", codec, null, 14, false);
        if (api != null) {
            takePictureChannel.setHandler(new ImageCaptureHandler(api, 2));
        } else {
            takePictureChannel.setHandler(null);
        }
        MessageChannel targetRotationChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.setTargetRotation", codec, null, 14, false);
        if (api != null) {
            targetRotationChannel.setHandler(new ImageCaptureHandler(api, 3));
        } else {
            targetRotationChannel.setHandler(null);
        }
    }
}
