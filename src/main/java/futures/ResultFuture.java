/*
 * Declares a done check and a blocking get, both of which BaseFuture implements.
 */
package futures;

import java.util.concurrent.ExecutionException;

/** A result that may not be ready yet. */
public interface ResultFuture {
    boolean isDone();

    Object get() throws InterruptedException, ExecutionException;
}
