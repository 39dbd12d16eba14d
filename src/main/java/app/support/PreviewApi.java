/*
 * Binds six named message channels for the Preview API onto a Messenger, each served by a
 * PreviewMessageHandler told by an index from 0 to 5 which operation it handles. One codec is
 * chosen first and shared by all six channels. A null api makes setUp install a null handler on
 * every channel instead, so the same call registers or clears the handlers.
 */
package app.support;

import camerax.ApiRegistrar;
import camerax.DefaultCodec;
import app.camerax.PreviewMessageHandler;
import shared.MessageChannel;
import messaging.Codec;
import messaging.Messenger;
import app.preview.PreviewProxyApi;

public abstract class PreviewApi {
    public static void setUp(Messenger binaryMessenger, PreviewProxyApi api) {
        Codec codec;
        // The codec comes from the api's registrar when both are non-null; with a null api or null
        // registrar a new DefaultCodec is built, so channels can still be created when handlers
        // are being cleared.
        if (api != null) {
            ApiRegistrar codecProvider = (ApiRegistrar) api.registrar;
            if (codecProvider != null) {
                codec = codecProvider.getCodec();
            } else {
                codec = new DefaultCodec();
            }
        } else {
            codec = new DefaultCodec();
        }
        // Each channel name must match exactly the name used on the other end of the messenger; a
        // changed string leaves that operation unreachable with no error raised here.
        MessageChannel defaultConstructorChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.pigeon_defaultConstructor", codec, null, 14, false);
        if (api != null) {
            // Index 0 picks the default-constructor operation; indices 1 to 5 follow the channel
            // order below, so an index and its channel name must change together.
            defaultConstructorChannel.setHandler(new PreviewMessageHandler(api, 0));
        } else {
            defaultConstructorChannel.setHandler(null);
        }
        MessageChannel setSurfaceProviderChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.setSurfaceProvider", codec, null, 14, false);
        if (api != null) {
            setSurfaceProviderChannel.setHandler(new PreviewMessageHandler(api, 1));
        } else {
            setSurfaceProviderChannel.setHandler(null);
        }
        MessageChannel releaseSurfaceProviderChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.releaseSurfaceProvider", codec, null, 14, false);
        if (api != null) {
            releaseSurfaceProviderChannel.setHandler(new PreviewMessageHandler(api, 2));
        } else {
            releaseSurfaceProviderChannel.setHandler(null);
        }
        MessageChannel resolutionInfoChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.getResolutionInfo", codec, null, 14, false);
        if (api != null) {
            resolutionInfoChannel.setHandler(new PreviewMessageHandler(api, 3));
        } else {
            resolutionInfoChannel.setHandler(null);
        }
        MessageChannel targetRotationChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.setTargetRotation", codec, null, 14, false);
        if (api != null) {
            targetRotationChannel.setHandler(new PreviewMessageHandler(api, 4));
        } else {
            targetRotationChannel.setHandler(null);
        }
        MessageChannel cropAndRotationChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.surfaceProducerHandlesCropAndRotation", codec, null, 14, false);
        if (api != null) {
            cropAndRotationChannel.setHandler(new PreviewMessageHandler(api, 5));
        } else {
            cropAndRotationChannel.setHandler(null);
        }
    }
}
