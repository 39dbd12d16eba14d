/*
 * Checks SerializedKeyset's conversion between KeyTemplate bytes and KeyParams: a type URL with no
 * parser in SerializationRegistry's current state becomes LegacyParams, one with a registered
 * parser and serializer goes through them, and both reserialize to the input bytes. Entries are
 * removed after use, so the shared state is left as found.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import crypto.KeyParams;
import java.security.GeneralSecurityException;
import java.util.function.Function;
import org.junit.Test;
import registry.LegacyParams;
import registry.ParserKey;
import registry.ProtoParamsSerialization;
import registry.SerializationRegistry;
import registry.SerializationState;

public class SerializedKeysetTest {
    /**
     * Keeps the serialization it was parsed from, which the test's serializer hands back to give
     * identical bytes.
     */
    private static final class Params extends KeyParams {
        final ProtoParamsSerialization serialization;

        Params(ProtoParamsSerialization serialization) {
            this.serialization = serialization;
        }
    }

    /**
     * Templates here differ only in type URL.
     */
    private static byte[] template(String url) {
        return KeyTemplate.newBuilder().setTypeUrl(url).setOutputPrefixType(OutputPrefixType.RAW).build().toByteArray();
    }

    @Test
    public void unknownTemplateStaysLegacyAndRegisteredOneGoesThroughRegistry() throws Exception {
        byte[] legacy = template("type.example/Legacy");
        KeyParams params = SerializedKeyset.parseKeyset(legacy);
        assertTrue(params instanceof LegacyParams);
        assertArrayEquals(legacy, SerializedKeyset.serializeKeyset(params));

        SerializationState state = (SerializationState) SerializationRegistry.INSTANCE.current.get();
        // Parsers are keyed by serialization class and type URL bytes, so only templates with this
        // URL reach Params::new.
        ParserKey key = new ParserKey(ProtoParamsSerialization.class, Util.toBytesFromPrintableAscii("type.example/Known"));
        state.parsers.put(key, (Function<ProtoParamsSerialization, KeyParams>) Params::new);
        state.serializers.put(Params.class, (Function<Params, Object>) p -> p.serialization);
        try {
            byte[] known = template("type.example/Known");
            params = SerializedKeyset.parseKeyset(known);
            assertTrue(params instanceof Params);
            assertArrayEquals(known, SerializedKeyset.serializeKeyset(params));
        } finally {
            state.parsers.remove(key);
            state.serializers.remove(Params.class);
        }
    }

    @Test
    public void refusesNonTemplateBytesAndParamsWithoutSerializer() {
        assertEquals("Failed to parse proto", assertThrows(GeneralSecurityException.class,
                () -> SerializedKeyset.parseKeyset(new byte[] {(byte) 0xff})).getMessage());
        // No serializer is registered for Params outside the other test, so serializing is
        // refused.
        assertThrows(GeneralSecurityException.class, () -> SerializedKeyset.serializeKeyset(new Params(null)));
    }
}
