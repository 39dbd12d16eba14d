package com.google.crypto.tink.shaded.protobuf;

/** Bridge to tink-android's shaded protobuf: the empty ExtensionRegistryLite. */
public abstract class q_2 {
    public static ExtensionRegistryLite a() {
        return ExtensionRegistryLite.getEmptyRegistry();
    }
}
