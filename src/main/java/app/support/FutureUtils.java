/*
 * Reads a future that must already be done and keeps going through interrupts. An interrupt during
 * get is recorded and the read is retried, and the interrupt flag is restored before it returns or
 * rethrows. A future that is not done gives an IllegalStateException whose message holds the
 * future's description.
 */
package app.support;

import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import futures.ResultFuture;

public abstract class FutureUtils {
    public static Object getUninterruptibly(ResultFuture future) throws ExecutionException {
        boolean interrupted = false;
        if (future.isDone()) {
            while (true) {
                Object result;
                try {
                    result = future.get();
                } catch (InterruptedException e) {
                    // The interrupt is only recorded here. It is raised again once get finishes,
                    // so the caller still sees it.
                    interrupted = true;
                    continue;
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            }
        }
        Object[] args = new Object[1];
        Object description;
        try {
            description = future.toString();
        } catch (Exception e) {
            // If toString throws, a class-name@hex-identity-hash label is used instead, and the
            // failure is logged at WARNING rather than thrown.
            String identity = future.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(future));
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + identity, e);
            description = "<" + identity + " threw " + e.getClass().getName() + ">";
        }
        args[0] = description;
        String template = "Future was expected to be done: %s";
        // Replaces each %s with the next argument; leftover arguments are appended in brackets
        StringBuilder builder = new StringBuilder(50);
        int templateStart = 0;
        int argIndex = 0;
        // With one argument and one %s, the loop runs once. It gives "Future was expected to be
        // done: " plus the description, and then the empty tail after %s is appended.
        for (; argIndex < args.length; argIndex++) {
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, templateStart, placeholder);
            builder.append(args[argIndex]);
            templateStart = placeholder + 2;
        }
        builder.append(template, templateStart, template.length());
        // This is reached only when arguments outnumber placeholders, which this fixed template
        // with one argument never does.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int next = argIndex + 1; next < args.length; next++) {
                builder.append(", ");
                builder.append(args[next]);
            }
            builder.append(']');
        }
        throw new IllegalStateException(builder.toString());
    }
}
