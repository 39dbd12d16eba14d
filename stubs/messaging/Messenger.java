// Stands in for the Flutter engine's BinaryMessenger: delivers in this process, one handler per
// channel name; a channel with no handler answers null.
package messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class Messenger {
    private final Map<String, BiConsumer<byte[], Consumer<byte[]>>> handlers = new HashMap<>();

    /** A null handler clears the channel. */
    public final void setHandler(String channel, BiConsumer<byte[], Consumer<byte[]>> handler) {
        handlers.put(channel, handler);
    }

    public final void send(String channel, byte[] message, Consumer<byte[]> reply) {
        BiConsumer<byte[], Consumer<byte[]>> handler = handlers.get(channel);
        if (handler == null) {
            reply.accept(null);
        } else {
            // Runs the handler before send returns; the engine delivers messages asynchronously.
            handler.accept(message, reply);
        }
    }
}
