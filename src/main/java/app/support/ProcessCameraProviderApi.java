package app.support;

import camerax.DefaultCodec;
import app.camerax.ProcessCameraProviderMessageHandler;
import app.camerax.ProcessCameraProviderProxyApi;
import shared.MessageChannel;
import messaging.Codec;
import messaging.Messenger;

public abstract class ProcessCameraProviderApi {
    /**
     * Registers one handler for each ProcessCameraProvider channel. A null api sets null handlers
     * on all six.
     */
    public static void setUp(Messenger binaryMessenger, ProcessCameraProviderProxyApi api) {
        Codec codec;
        if (api != null) {
            // Unlike PreviewApi, the registrar is not null-checked here. A non-null api with a
            // null registrar throws NullPointerException.
            codec = api.registrar.getCodec();
        } else {
            codec = new DefaultCodec();
        }
        // Channel names must match the sending side exactly. The remaining arguments are the same
        // on every channel.
        MessageChannel channel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.getInstance", codec, null, 14, false);
        if (api != null) {
            // Handler indices 0 to 5 follow channel order. Keep each index paired with its channel
            // name when adding or reordering channels.
            channel.setHandler(new ProcessCameraProviderMessageHandler(api, 0));
        } else {
            channel.setHandler(null);
        }
        MessageChannel channel2 = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.getAvailableCameraInfos", codec, null, 14, false);
        if (api != null) {
            channel2.setHandler(new ProcessCameraProviderMessageHandler(api, 1));
        } else {
            channel2.setHandler(null);
        }
        MessageChannel channel3 = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.bindToLifecycle", codec, null, 14, false);
        if (api != null) {
            channel3.setHandler(new ProcessCameraProviderMessageHandler(api, 2));
        } else {
            channel3.setHandler(null);
        }
        MessageChannel channel4 = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.isBound", codec, null, 14, false);
        if (api != null) {
            channel4.setHandler(new ProcessCameraProviderMessageHandler(api, 3));
        } else {
            channel4.setHandler(null);
        }
        MessageChannel channel5 = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.unbind", codec, null, 14, false);
        if (api != null) {
            channel5.setHandler(new ProcessCameraProviderMessageHandler(api, 4));
        } else {
            channel5.setHandler(null);
        }
        MessageChannel channel6 = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.unbindAll", codec, null, 14, false);
        if (api != null) {
            channel6.setHandler(new ProcessCameraProviderMessageHandler(api, 5));
        } else {
            channel6.setHandler(null);
        }
    }
}
