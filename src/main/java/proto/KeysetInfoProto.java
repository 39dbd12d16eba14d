package proto;

import com.google.crypto.tink.proto.KeysetInfo;

/** Tink's KeysetInfo. */
public final class KeysetInfoProto {
    final KeysetInfo message;

    public KeysetInfoProto(KeysetInfo message) {
        this.message = message;
    }
}
