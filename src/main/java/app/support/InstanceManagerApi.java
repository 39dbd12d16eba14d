/*
 * Registers two message channels, removeStrongReference and clear. Each gets an
 * InstanceManagerHandler on the host with index 0 or 1, and a null host gives null handlers.
 * Unlike the other setup methods, the codec always comes from a shared lazy provider and never
 * from the host.
 */
package app.support;

import camerax.CodecHolder;
import camerax.InstanceManagerHandler;
import camerax.InstanceManagerHost;
import checks.Checks;
import shared.MessageChannel;
import providers.LazyProvider;
import messaging.Codec;
import messaging.Messenger;

public abstract class InstanceManagerApi {
    public static void setUpInstanceManagerHandlers(Messenger binaryMessenger, InstanceManagerHost host) {
        Checks.checkParameter(binaryMessenger, "binaryMessenger");
        // get is called once per channel, and the codec comes from CodecHolder even when the host
        // is null.
        LazyProvider codec = CodecHolder.lazyCodec;
        MessageChannel removeStrongReferenceChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference", (Codec) codec.get(), null, 14, false);
        if (host != null) {
            removeStrongReferenceChannel.setHandler(new InstanceManagerHandler(host, 0));
        } else {
            removeStrongReferenceChannel.setHandler(null);
        }
        MessageChannel clearChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.clear", (Codec) codec.get(), null, 14, false);
        if (host != null) {
            clearChannel.setHandler(new InstanceManagerHandler(host, 1));
        } else {
            clearChannel.setHandler(null);
        }
    }
}
