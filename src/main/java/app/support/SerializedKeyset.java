/*
 * Converts key parameters to and from serialized KeyTemplate bytes through the shared
 * SerializationRegistry. On read, a type with no parser in the current state becomes a
 * LegacyParams that keeps the serialized form. On write, a LegacyParams returns that same stored
 * proto, and anything else is serialized by the registry. A template read with no parser therefore
 * comes back as the same bytes when written out.
 */
package app.support;

import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.util.Bytes;
import crypto.KeyParams;
import registry.LegacyParams;
import registry.ParserKey;
import registry.ProtoParamsSerialization;
import registry.SerializationRegistry;
import registry.SerializationState;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class SerializedKeyset {
    /**
     * Parses a KeyTemplate and converts it through the current registry state. Parse errors
     * become GeneralSecurityException with the cause kept.
     */
    public static KeyParams parseKeyset(byte[] serialized) throws GeneralSecurityException {
        KeyTemplate template;
        try {
            template = KeyTemplate.parseFrom(serialized, ExtensionRegistryLite.getEmptyRegistry());
        } catch (IOException e) {
            throw new GeneralSecurityException("Failed to parse proto", e);
        }
        SerializationRegistry registry = SerializationRegistry.INSTANCE;
        // The type URL becomes the id that, paired with ProtoParamsSerialization.class, forms the
        // parser lookup key.
        Bytes typeId = Util.toBytesFromPrintableAscii(template.getTypeUrl());
        ProtoParamsSerialization serialization = new ProtoParamsSerialization(template, typeId);
        // The registry's current state is read once, so the parser check below uses a single
        // snapshot.
        SerializationState state = (SerializationState) registry.current.get();
        // Without a registered parser the parameters stay in their serialized form.
        if (!state.parsers.containsKey(new ParserKey(ProtoParamsSerialization.class, typeId))) {
            return new LegacyParams(serialization);
        }
        // With a registered parser, the registry turns the serialization into typed parameters.
        return registry.parse(serialization);
    }

    public static byte[] serializeKeyset(KeyParams params) throws GeneralSecurityException {
        if (params instanceof LegacyParams) {
            // A LegacyParams holds the parsed template itself, so writing returns its bytes
            // without going through the registry.
            return ((LegacyParams) params).serialization.proto.toByteArray();
        }
        // The cast assumes the registry serializes any non-legacy params as a
        // ProtoParamsSerialization; any other result fails with ClassCastException.
        return ((ProtoParamsSerialization) SerializationRegistry.INSTANCE.serialize(params)).proto.toByteArray();
    }
}
