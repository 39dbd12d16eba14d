/*
 * Memoises a Supplier; a null supplier field marks the value as already made.
 */
package providers;

import java.util.function.Supplier;

/**
 * Holds the supplier's value, made on the first get and kept for every later one.
 */
public final class LazyProvider {
    public Supplier supplier;
    public Object value;

    public LazyProvider(Supplier supplier) {
        this.supplier = supplier;
    }

    /**
     * Synchronized, so racing callers never run the supplier twice. A null result is still kept,
     * and if the supplier throws it stays set so the next get tries again.
     */
    public final synchronized Object get() {
        if (this.supplier != null) {
            this.value = this.supplier.get();
            this.supplier = null;
        }
        return this.value;
    }
}
