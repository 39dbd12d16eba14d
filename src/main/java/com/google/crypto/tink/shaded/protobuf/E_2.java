package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

/** Bridge to tink-android's shaded protobuf: a parse failure (InvalidProtocolBufferException). */
public final class E_2 extends IOException {
    public E_2(InvalidProtocolBufferException e) {
        super(e.getMessage(), e);
    }
}
