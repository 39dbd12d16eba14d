/*
 * Declares the atomic steps a future needs on its state: compare-and-set of its value, listener
 * list and waiter list, get-and-set of both lists, and plain writes of a waiter's link and thread.
 */
package app.support;

import futures.BaseFuture;
import futures.ListenerEntry;
import futures.WaiterEntry;

public abstract class EntryAccessor {
    public abstract void setNext(WaiterEntry waiter, WaiterEntry next);

    public abstract boolean compareAndSetListeners(BaseFuture future, ListenerEntry expect, ListenerEntry update);

    public abstract boolean compareAndSetWaiters(BaseFuture future, WaiterEntry expect, WaiterEntry update);

    public abstract boolean compareAndSetValue(BaseFuture future, Object expect, Object update);

    public abstract WaiterEntry getAndSetWaiters(BaseFuture future);

    public abstract ListenerEntry getAndSetListeners(BaseFuture future);

    public abstract void setThread(WaiterEntry waiter, Thread thread);
}
