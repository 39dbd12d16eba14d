// Stands in for the logging transport: the host that hands out sender factories.
package transport;

import android.content.Context;

import destinations.LogDestination;
import factories.SenderFactory;

public final class TransportHost {
    public static TransportHost instance;

    // The context is unused: this stand-in keeps events in memory.
    public static void initialize(Context context) {
        if (instance == null) {
            instance = new TransportHost();
        }
    }

    public static TransportHost getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TransportHost is not initialized");
        }
        return instance;
    }

    public final SenderFactory newFactory(LogDestination destination) {
        // The destination is ignored here; the transport's runtime builds a factory for it.
        return new SenderFactory();
    }
}
