/*
 * Binds six named message channels for the ProcessCameraProvider API onto a Messenger, each served
 * by a ProcessCameraProviderMessageHandler given an index from 0 to 5 naming its operation. All
 * channels share the codec chosen at the start. With a null api every channel gets a null handler,
 * so the same method both registers and clears.
 */
package app.support;

import camerax.DefaultCodec;
import app.camerax.ProcessCameraProviderMessageHandler;
import app.camerax.ProcessCameraProviderProxyApi;
import shared.MessageChannel;
import messaging.Codec;
import messaging.Messenger;

public abstract class ProcessCameraProviderApi {
    public static void setUp(Messenger binaryMessenger, ProcessCameraProviderProxyApi api) {
        Codec codec;
        if (api != null) {
            // When api is non-null its registrar must be non-null too, because getCodec is called
            // on it directly with no fallback.
            codec = api.registrar.getCodec();
        } else {
            codec = new DefaultCodec();
        }
        // Channel names must match the caller's names exactly; a mismatch leaves that operation
        // unreachable without any error here.
        MessageChannel getInstanceChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.getInstance", codec, null, 14, false);
        if (api != null) {
            // Indices run 0 to 5 in the order the channels are built here, e.g. unbind is 4 and
            // unbindAll is 5, so reordering the blocks requires renumbering to match.
            getInstanceChannel.setHandler(new ProcessCameraProviderMessageHandler(api, 0));
        } else {
            getInstanceChannel.setHandler(null);
        }
        MessageChannel availableCameraInfosChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.getAvailableCameraInfos", codec, null, 14, false);
        if (api != null) {
            availableCameraInfosChannel.setHandler(new ProcessCameraProviderMessageHandler(api, 1));
        } else {
            availableCameraInfosChannel.setHandler(null);
        }
        MessageChannel bindToLifecycleChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.bindToLifecycle", codec, null, 14, false);
        if (api != null) {
            bindToLifecycleChannel.setHandler(new ProcessCameraProviderMessageHandler(api, 2));
        } else {
            bindToLifecycleChannel.setHandler(null);
        }
        MessageChannel isBoundChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.isBound", codec, null, 14, false);
        if (api != null) {
            isBoundChannel.setHandler(new ProcessCameraProviderMessageHandler(api, 3));
        } else {
            isBoundChannel.setHandler(null);
        }
        MessageChannel unbindChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.unbind", codec, null, 14, false);
        if (api != null) {
            unbindChannel.setHandler(new ProcessCameraProviderMessageHandler(api, 4));
        } else {
            unbindChannel.setHandler(null);
        }
        MessageChannel unbindAllChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.unbindAll", codec, null, 14, false);
        if (api != null) {
            unbindAllChannel.setHandler(new ProcessCameraProviderMessageHandler(api, 5));
        } else {
            unbindAllChannel.setHandler(null);
        }
    }
}
