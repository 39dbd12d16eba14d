/*
 * Holds one shared ValueEncoder; loading the class registers one descriptor built from ProtoField
 * tag 1 and then wrapped through withTag for tag 2. Calling encode always ends in an exception.
 */
package app.support;

import shared.FieldDescriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class TypeAdapter implements ValueEncoder {
    public static final TypeAdapter INSTANCE;

    static {
        TypeAdapter result = new TypeAdapter();
        INSTANCE = result;
        // Builds descriptors for tags 1 and 2 of ProtoField.
        FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object output) {
        // output is cast to EncoderContext before the throw, so a null value paired with an output
        // of another type yields ClassCastException; a null value with a matching output throws
        // NullPointerException, and any non-null value throws ClassCastException.
        if (value == null) {
            EncoderContext target = (EncoderContext) output;
            // A null value cannot be encoded.
            throw null;
        }
        throw new ClassCastException();
    }
}
