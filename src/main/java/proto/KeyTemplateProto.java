package proto;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.E_2;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** Tink's KeyTemplate. */
public final class KeyTemplateProto {
    private final KeyTemplate message;

    private KeyTemplateProto(KeyTemplate message) {
        this.message = message;
    }

    public static KeyTemplateProto parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws E_2 {
        try {
            return new KeyTemplateProto(KeyTemplate.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new E_2(e);
        }
    }

    public final String getTypeUrl() {
        return message.getTypeUrl();
    }

    public final byte[] toByteArray() {
        return message.toByteArray();
    }
}
