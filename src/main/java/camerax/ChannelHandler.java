/*
 * Base of every channel handler. accept casts the decoded message to a list and lets the
 * subclass's call pick the host method by index. It replies with a one-element list, or with a
 * three-element error list if the call throws. A BaseFuture result defers the reply to a listener,
 * which unwraps ExecutionException so that the cause is the error reported.
 */
package camerax;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import app.support.FutureUtils;
import futures.BaseFuture;

/**
 * What the eight handlers share: the message is the list of arguments, instances already decoded;
 * the reply is [result], or [error class name, message, details] when the call throws. A result
 * that is a BaseFuture is replied once the future completes.
 */
public abstract class ChannelHandler implements BiConsumer<Object, Consumer<Object>> {
    public final int index;

    protected ChannelHandler(int index) {
        this.index = index;
    }

    public final void accept(Object message, Consumer<Object> reply) {
        Object result;
        try {
            result = call((List) message);
        } catch (Exception e) {
            reply.accept(error(e));
            // Returning here stops the error reply from being followed by a result reply.
            return;
        }
        if (result instanceof BaseFuture) {
            BaseFuture future = (BaseFuture) result;
            future.addListener(() -> {
                try {
                    reply.accept(Collections.singletonList(FutureUtils.getUninterruptibly(future)));
                } catch (Exception e) {
                    reply.accept(error(e instanceof ExecutionException ? e.getCause() : e));
                }
            }, Runnable::run);
        } else {
            reply.accept(Collections.singletonList(result));
        }
    }

    /** Calls the host's method for this handler's channel index. */
    protected abstract Object call(List args) throws Exception;

    protected static int intArg(Object value) {
        return ((Long) value).intValue();
    }

    private static List error(Throwable t) {
        // Example: an IllegalStateException with message m and no cause gives
        // [IllegalStateException, m, Cause: null].
        return Arrays.asList(t.getClass().getSimpleName(), t.getMessage(), "Cause: " + t.getCause());
    }
}
