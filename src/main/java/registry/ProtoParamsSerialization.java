/*
 * Holds a KeyTemplate and its type id. SerializationRegistry looks up parsers by typeId and uses
 * proto only in its error message.
 */
package registry;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.util.Bytes;

/** Parameters in serialized form: the key template and its type URL as bytes. */
public final class ProtoParamsSerialization {
    public final KeyTemplate proto;
    public final Bytes typeId;

    public ProtoParamsSerialization(KeyTemplate proto, Bytes typeId) {
        this.proto = proto;
        this.typeId = typeId;
    }
}
