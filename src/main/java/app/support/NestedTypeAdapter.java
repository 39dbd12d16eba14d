/*
 * Holds one shared ValueEncoder; loading the class registers one descriptor built by starting from
 * ProtoField tag 1 and wrapping it through withTag for tags 2, 3 and 4 in turn. The encode method
 * never completes normally.
 */
package app.support;

import shared.FieldDescriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class NestedTypeAdapter implements ValueEncoder {
    public static final NestedTypeAdapter INSTANCE;

    static {
        NestedTypeAdapter result = new NestedTypeAdapter();
        INSTANCE = result;
        // Builds descriptors for tags 1 to 4 of ProtoField, each wrapped in the next.
        FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object output) {
        // The cast of output to EncoderContext runs before the throw, so a null value with an
        // output of another type fails with ClassCastException instead of NullPointerException; a
        // non-null value always reaches ClassCastException.
        if (value == null) {
            EncoderContext target = (EncoderContext) output;
            // A null value cannot be encoded.
            throw null;
        }
        throw new ClassCastException();
    }
}
