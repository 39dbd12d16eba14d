/*
 * Holds a shared ValueEncoder instance whose class load registers a deeply nested field descriptor
 * built from ProtoField descriptions.
 */
package app.support;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import shared.FieldDescriptors;

public final class ProtobufTagEncoder9 implements ValueEncoder {
    public static final ProtobufTagEncoder9 INSTANCE = new ProtobufTagEncoder9();

    static {
        // The nesting runs from the inside out: ProtobufTagValue(1) first, then withTag calls
        // adding tags 2 through 10, ten levels in all. To add a level, wrap the whole expression
        // in another describe and withTag pair with the next tag.
        FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    // Always throws.
    @Override
    public final void encode(Object object, Object object2) {
        // Null input ends in NullPointerException from throw null, and non-null input in
        // ClassCastException.
        if (object == null) {
            EncoderContext context = (EncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
