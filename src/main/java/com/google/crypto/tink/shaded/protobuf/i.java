package com.google.crypto.tink.shaded.protobuf;

/** Bridge to tink-android's shaded protobuf: ByteString.copyFrom. */
public abstract class i {
    public static h_2 f(byte[] bytes, int offset, int length) {
        return new h_2(ByteString.copyFrom(bytes, offset, length));
    }
}
