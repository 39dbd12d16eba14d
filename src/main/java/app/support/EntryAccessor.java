package app.support;

import futures.BaseFuture;
import futures.ListenerEntry;
import futures.WaiterEntry;

/**
 * Subclasses decide how a BaseFuture's waiter and listener entries are read, compared and set;
 * each method takes the future or entry it acts on.
 */
public abstract class EntryAccessor {
    public abstract void copyAccessOrder(WaiterEntry waiter, WaiterEntry next);

    public abstract boolean equalsEntries(BaseFuture future, ListenerEntry expect, ListenerEntry update);

    public abstract boolean equalsNodes(BaseFuture future, WaiterEntry expect, WaiterEntry update);

    public abstract boolean equalsValues(BaseFuture future, Object value, Object value2);

    public abstract WaiterEntry getNode(BaseFuture future);

    public abstract ListenerEntry getSegmentTable(BaseFuture future);

    public abstract void setWriter(WaiterEntry waiter, Thread thread);
}
