package com.google.crypto.tink.shaded.protobuf;

/** Bridge to tink-android's shaded protobuf: a ByteString. */
public final class h_2 {
    public final ByteString bytes;

    public h_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return bytes.size();
    }

    public final byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
