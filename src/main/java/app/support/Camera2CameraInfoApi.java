/*
 * Binds three message channels to a Camera2CameraInfoHandler on the host with index 0, 1 or 2. The
 * channels are for getting camera info, reading the camera ID and reading one camera
 * characteristic. The codec comes from the host's registrar when there is one, else from a new
 * DefaultCodec, and all three channels share it. A null host sets null handlers instead.
 */
package app.support;

import camerax.ApiRegistrar;
import camerax.Camera2CameraInfoHandler;
import camerax.Camera2CameraInfoHost;
import camerax.DefaultCodec;
import checks.Checks;
import shared.MessageChannel;
import messaging.Codec;
import messaging.Messenger;

public abstract class Camera2CameraInfoApi {
    public static void setUpCamera2CameraInfoHandlers(Messenger binaryMessenger, Camera2CameraInfoHost host) {
        Checks.checkParameter(binaryMessenger, "binaryMessenger");
        ApiRegistrar registrar;
        Codec codec;
        if (host != null && (registrar = host.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new DefaultCodec();
        }
        MessageChannel fromChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.from", codec, null, 14, false);
        if (host != null) {
            // The three handlers differ only by index, so the index must stay paired with this
            // channel's name.
            fromChannel.setHandler(new Camera2CameraInfoHandler(host, 0));
        } else {
            fromChannel.setHandler(null);
        }
        MessageChannel cameraIdChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraId", codec, null, 14, false);
        if (host != null) {
            cameraIdChannel.setHandler(new Camera2CameraInfoHandler(host, 1));
        } else {
            cameraIdChannel.setHandler(null);
        }
        MessageChannel characteristicChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraCharacteristic", codec, null, 14, false);
        if (host != null) {
            characteristicChannel.setHandler(new Camera2CameraInfoHandler(host, 2));
        } else {
            characteristicChannel.setHandler(null);
        }
    }
}
