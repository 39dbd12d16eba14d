/*
 * Checks that each encoder singleton loads and rejects values and contexts of the wrong kind. It
 * also checks that EncoderBuilder's fallback names a class it cannot encode.
 */
package app.support;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import encoding.ValueEncoder;
import org.junit.Test;

public class EncodersTest {
    @Test
    public void encoderClassesLoadAndRefuseValues() {
        ValueEncoder[] encoders = {ProtobufTagEncoder1.INSTANCE, ProtobufTagEncoder2.INSTANCE, ProtobufTagEncoder2b.INSTANCE,
                ProtobufTagEncoder2c.INSTANCE, ProtobufTagEncoder2d.INSTANCE, ProtobufTagEncoder2e.INSTANCE, ProtobufTagEncoder2f.INSTANCE,
                ProtobufTagEncoder3.INSTANCE, ProtobufTagEncoder4.INSTANCE, ProtobufTagEncoder4b.INSTANCE, ProtobufTagEncoder5.INSTANCE,
                ProtobufTagEncoder9.INSTANCE, ProtobufTagEncoderNone.INSTANCE, DeepTypeRegistrar.INSTANCE, DeepestTypeRegistrar.INSTANCE,
                IntTypeRegistrar.INSTANCE, ListTypeRegistrar.INSTANCE, MapTypeRegistrar.INSTANCE, NestedTypeRegistrar.INSTANCE,
                PrimitiveTypeRegistrar.INSTANCE, SetTypeRegistrar.INSTANCE, SimpleTypeRegistrar.INSTANCE, StringTypeRegistrar.INSTANCE,
                WrappedTypeRegistrar.INSTANCE, TypeAdapter.INSTANCE, BasicTypeAdapter.INSTANCE, NestedTypeAdapter.INSTANCE};
        // Every encoder meets the same three bad inputs, so any encoder added to the array is held
        // to them.
        for (ValueEncoder encoder : encoders) {
            assertThrows(NullPointerException.class, () -> encoder.encode(null, null));
            // Expects a ClassCastException from the String context rather than a
            // NullPointerException from the null value.
            assertThrows(ClassCastException.class, () -> encoder.encode(null, "not a context"));
            // A String value with a null context must fail its cast, so no encoder here accepts a
            // String.
            assertThrows(ClassCastException.class, () -> encoder.encode("value", null));
        }
    }

    @Test
    public void fallbackRefusesClassWithoutEncoder() {
        // StringBuilder has no registered encoder, so the fallback throws and names the class.
        Exception e = assertThrows(IllegalArgumentException.class, () -> new EncoderBuilder().encode(new StringBuilder()));
        assertTrue(e.getMessage().contains("java.lang.StringBuilder"));
    }
}
