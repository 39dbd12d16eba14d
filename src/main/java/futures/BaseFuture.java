/*
 * Implements a one-shot future built on compare-and-set. While pending, value is null; once
 * complete wins its compare-and-set, value holds the result, the NULL marker or a Failure. Waiting
 * threads and listeners sit on two linked stacks that are pushed by compare-and-set. Completion
 * swaps each stack for a DONE sentinel, wakes the waiters and then runs every listener. Seeing a
 * DONE sentinel therefore means value is already set, and that is how addListener and get decide
 * to act at once instead of pushing.
 */
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import app.support.EntryAccessor;

/**
 * A future completed once by set or setException. Its value, listener stack and waiter stack
 * change only through ACCESSOR.
 */
public final class BaseFuture implements ResultFuture {
    /**
     * Every atomic change goes through this accessor. Its updaters name the fields by string, so
     * renaming value, listeners or waiters makes class initialisation fail.
     */
    private static final EntryAccessor ACCESSOR = new AtomicAccessor();
    // Stored instead of a null result, since a null value means not done.
    private static final Object NULL = new Object();
    // What the stacks hold once the future is done.
    private static final ListenerEntry DONE_LISTENERS = new ListenerEntry(null, null);
    private static final WaiterEntry DONE_WAITERS = new WaiterEntry();

    /**
     * Never changes once it is non-null, because only complete writes it, by compare-and-set from
     * null.
     */
    private volatile Object value;
    private volatile ListenerEntry listeners;
    private volatile WaiterEntry waiters;

    public final boolean set(Object value) {
        // A null result is stored as NULL, so set(null) still completes the future; get maps it
        // back to null.
        return complete(value == null ? NULL : value);
    }

    public final boolean setException(Throwable t) {
        return complete(new Failure(t));
    }

    /** Runs listener on executor once the future is done; at once if it already is. */
    public final void addListener(Runnable listener, Executor executor) {
        ListenerEntry head = listeners;
        if (head != DONE_LISTENERS) {
            ListenerEntry entry = new ListenerEntry(listener, executor);
            // On a failed compare-and-set the head is read again. If completion has swapped in
            // DONE_LISTENERS meanwhile, the loop stops and the listener runs below instead of
            // being lost.
            do {
                entry.next = head;
                if (ACCESSOR.compareAndSetListeners(this, head, entry)) {
                    return;
                }
                head = listeners;
            } while (head != DONE_LISTENERS);
        }
        // Reached only once the listener stack is marked done; the listener is then handed to its
        // executor at once.
        executor.execute(listener);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // The interrupt status is checked and cleared before any waiting, even when the future is
        // already done.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        WaiterEntry head = waiters;
        // A completed future, or one whose waiter stack is already DONE_WAITERS, reads value
        // directly.
        if (value == null && head != DONE_WAITERS) {
            WaiterEntry node = new WaiterEntry();
            ACCESSOR.setThread(node, Thread.currentThread());
            do {
                ACCESSOR.setNext(node, head);
                if (ACCESSOR.compareAndSetWaiters(this, head, node)) {
                    // Loops because park can return without an unpark; only a non-null value ends
                    // the wait.
                    while (value == null) {
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            // The node stays on the stack; completion skips it.
                            ACCESSOR.setThread(node, null);
                            throw new InterruptedException();
                        }
                    }
                    break;
                }
                head = waiters;
            } while (head != DONE_WAITERS);
        }
        Object done = value;
        if (done instanceof Failure) {
            throw new ExecutionException(((Failure) done).cause);
        }
        // After setException(e) this throws ExecutionException with cause e; after set(null) it
        // returns null.
        return done == NULL ? null : done;
    }

    @Override
    public final boolean isDone() {
        return value != null;
    }

    @Override
    public final String toString() {
        Object done = value;
        // For example, after set(null) the status reads SUCCESS, result=[null].
        String state = done == null ? "PENDING"
                : done instanceof Failure ? "FAILURE, cause=[" + ((Failure) done).cause + "]"
                : "SUCCESS, result=[" + (done == NULL ? null : done) + "]";
        return super.toString() + "[status=" + state + "]";
    }

    // Stores the final value once, then wakes the waiters and runs the listeners (newest first).
    private boolean complete(Object done) {
        // Only the first completion wins; a later set or setException returns false and changes
        // nothing.
        if (!ACCESSOR.compareAndSetValue(this, null, done)) {
            return false;
        }
        // Waiters are woken before any listener runs.
        for (WaiterEntry waiter = ACCESSOR.getAndSetWaiters(this); waiter != null; waiter = waiter.next) {
            Thread thread = waiter.thread;
            if (thread != null) {
                ACCESSOR.setThread(waiter, null);
                LockSupport.unpark(thread);
            }
        }
        for (ListenerEntry entry = ACCESSOR.getAndSetListeners(this); entry != null; entry = entry.next) {
            entry.executor.execute(entry.task);
        }
        return true;
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    /** Changes a future's fields with atomic field updaters. */
    private static final class AtomicAccessor extends EntryAccessor {
        /**
         * newUpdater requires each named field to be volatile and of the given type, and checks
         * this when this class initialises.
         */
        static final AtomicReferenceFieldUpdater VALUE = AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");
        static final AtomicReferenceFieldUpdater LISTENERS = AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, ListenerEntry.class, "listeners");
        static final AtomicReferenceFieldUpdater WAITERS = AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, WaiterEntry.class, "waiters");

        @Override
        public final void setNext(WaiterEntry waiter, WaiterEntry next) {
            waiter.next = next;
        }

        @Override
        public final boolean compareAndSetListeners(BaseFuture future, ListenerEntry expect, ListenerEntry update) {
            return LISTENERS.compareAndSet(future, expect, update);
        }

        @Override
        public final boolean compareAndSetWaiters(BaseFuture future, WaiterEntry expect, WaiterEntry update) {
            return WAITERS.compareAndSet(future, expect, update);
        }

        @Override
        public final boolean compareAndSetValue(BaseFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }

        @Override
        public final WaiterEntry getAndSetWaiters(BaseFuture future) {
            // Returns the old stack, which is null if no thread waited, and leaves DONE_WAITERS in
            // place so later calls to get do not push.
            return (WaiterEntry) WAITERS.getAndSet(future, DONE_WAITERS);
        }

        @Override
        public final ListenerEntry getAndSetListeners(BaseFuture future) {
            return (ListenerEntry) LISTENERS.getAndSet(future, DONE_LISTENERS);
        }

        @Override
        public final void setThread(WaiterEntry waiter, Thread thread) {
            waiter.thread = thread;
        }
    }
}
