// Stands in for the Flutter engine's BasicMessageChannel: a named channel on a messenger whose
// messages and replies go through a codec.
package shared;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import messaging.Codec;
import messaging.Messenger;

public final class MessageChannel {
    public final Messenger messenger;
    public final String name;
    public final Codec codec;

    // The last three are the engine's own options; nothing here uses them.
    public MessageChannel(Messenger messenger, String name, Codec codec, Object taskQueue, int flags, boolean marker) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Handles each decoded message; the handler's reply is encoded back. A null handler clears the channel. */
    public final void setHandler(BiConsumer<Object, Consumer<Object>> handler) {
        messenger.setHandler(name, handler == null ? null
                : (bytes, reply) -> handler.accept(codec.decode(bytes), result -> reply.accept(codec.encode(result))));
    }

    /** Sends as the engine's (Dart) side does; an unanswered channel replies null. */
    public final void send(Object message, Consumer<Object> reply) {
        // A null reply callback fails here when the reply arrives, while BasicMessageChannel
        // accepts a null callback.
        messenger.send(name, codec.encode(message), bytes -> reply.accept(bytes == null ? null : codec.decode(bytes)));
    }
}
