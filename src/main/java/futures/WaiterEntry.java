/*
 * Both fields are volatile because waiting threads and completing threads share them.
 */
package futures;

/** A thread blocked in BaseFuture.get, on the future's waiter stack. */
public final class WaiterEntry {
    public volatile Thread thread;
    public volatile WaiterEntry next;
}
