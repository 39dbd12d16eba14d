/*
 * Forms one node of BaseFuture's listener stack; next is its only mutable field and is set before
 * each push attempt.
 */
package futures;

import java.util.concurrent.Executor;

/** A listener on a BaseFuture's listener stack: the task, where it runs, and the entry below it. */
public final class ListenerEntry {
    public final Runnable task;
    public final Executor executor;
    public ListenerEntry next;

    public ListenerEntry(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
