package registry;

import bytes.ByteSequence;
import proto.KeyTemplateProto;

/** Parameters in serialized form: the key template and its type URL as bytes. */
public final class ProtoParamsSerialization {
    public final KeyTemplateProto proto;
    public final ByteSequence typeId;

    public ProtoParamsSerialization(KeyTemplateProto proto, ByteSequence typeId) {
        this.proto = proto;
        this.typeId = typeId;
    }
}
