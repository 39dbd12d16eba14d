/*
 * Supplies a new sender on each get and chooses the encoding name by index: 0 gives json, and
 * every other index gives proto.
 */
package app.support;

import java.util.function.Supplier;

import events.EncodingName;
import factories.SenderFactory;

/**
 * Makes a sender from the factory: index 0 the json sender, 1 the proto sender.
 */
public final class SenderSupplier implements Supplier {
    public final int index;
    public final SenderFactory factory;

    public SenderSupplier(int index, SenderFactory factory) {
        this.index = index;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return factory.newSender(new EncodingName(index == 0 ? "json" : "proto"));
    }
}
