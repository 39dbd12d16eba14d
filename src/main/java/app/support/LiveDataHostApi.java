/*
 * Registers handlers for three live-data message channels on a messenger: observe, removeObservers
 * and getValue. Each channel gets a LiveDataHandler with the api and an index from 0 to 2, or a
 * null handler when api is null. The codec is the registrar's when there is one, otherwise a new
 * DefaultCodec.
 */
package app.support;

import camerax.ApiRegistrar;
import camerax.CameraProxyApi;
import camerax.DefaultCodec;
import camerax.LiveDataHandler;
import checks.Checks;
import messaging.Codec;
import messaging.Messenger;
import shared.MessageChannel;

public abstract class LiveDataHostApi {
    public static void setUp(Messenger binaryMessenger, CameraProxyApi api) {
        Codec codec;
        // The messenger must be non-null; this check runs before the codec is chosen.
        Checks.checkParameter(binaryMessenger, "binaryMessenger");
        ApiRegistrar registrar;
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new DefaultCodec();
        }
        MessageChannel observeChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.observe", codec, null, 14, false);
        if (api != null) {
            // Index 0 is observe, 1 is removeObservers and 2 is getValue, following the order in
            // which the channels are created.
            observeChannel.setHandler(new LiveDataHandler(api, 0));
        } else {
            observeChannel.setHandler(null);
        }
        MessageChannel removeObserversChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.removeObservers", codec, null, 14, false);
        if (api != null) {
            removeObserversChannel.setHandler(new LiveDataHandler(api, 1));
        } else {
            removeObserversChannel.setHandler(null);
        }
        MessageChannel getValueChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.getValue", codec, null, 14, false);
        if (api != null) {
            getValueChannel.setHandler(new LiveDataHandler(api, 2));
        } else {
            getValueChannel.setHandler(null);
        }
    }
}
