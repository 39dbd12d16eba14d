package com.google.crypto.tink.shaded.protobuf;

import java.util.function.UnaryOperator;

/**
 * Bridge to tink-android's shaded protobuf: a message builder. c is the message under
 * construction; after b() has handed it out, e() copies it before the next change.
 */
public final class w_2 {
    public Object c;
    private final UnaryOperator copy;
    private boolean built;

    public w_2(Object message, UnaryOperator copy) {
        this.c = message;
        this.copy = copy;
    }

    public final void e() {
        if (built) {
            c = copy.apply(c);
            built = false;
        }
    }

    public final Object b() {
        built = true;
        return c;
    }
}
