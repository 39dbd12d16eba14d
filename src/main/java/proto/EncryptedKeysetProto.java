package proto;

import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.shaded.protobuf.E_2;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.w_2;

import java.io.IOException;
import java.io.InputStream;

/** Tink's EncryptedKeyset; the static setters change the message a w_2 builder holds. */
public final class EncryptedKeysetProto {
    private EncryptedKeyset message;

    private EncryptedKeysetProto(EncryptedKeyset message) {
        this.message = message;
    }

    public static EncryptedKeysetProto parseFrom(InputStream in, ExtensionRegistryLite registry) throws IOException {
        try {
            return new EncryptedKeysetProto(EncryptedKeyset.parseFrom(in, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new E_2(e);
        }
    }

    public static w_2 newBuilder() {
        return new w_2(new EncryptedKeysetProto(EncryptedKeyset.getDefaultInstance()), m -> new EncryptedKeysetProto(((EncryptedKeysetProto) m).message));
    }

    public static void setEncryptedKeyset(EncryptedKeysetProto m, h_2 value) {
        m.message = m.message.toBuilder().setEncryptedKeyset(value.bytes).build();
    }

    public static void setKeysetInfo(EncryptedKeysetProto m, KeysetInfoProto info) {
        m.message = m.message.toBuilder().setKeysetInfo(info.message).build();
    }

    public final h_2 getEncryptedKeyset() {
        return new h_2(message.getEncryptedKeyset());
    }

    public final byte[] toByteArray() {
        return message.toByteArray();
    }
}
