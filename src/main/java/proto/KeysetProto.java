package proto;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.E_2;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** Tink's Keyset. */
public final class KeysetProto {
    public final Keyset message;

    public KeysetProto(Keyset message) {
        this.message = message;
    }

    public static KeysetProto parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws E_2 {
        try {
            return new KeysetProto(Keyset.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new E_2(e);
        }
    }

    public final int getKeyCount() {
        return message.getKeyCount();
    }

    public final byte[] toByteArray() {
        return message.toByteArray();
    }
}
