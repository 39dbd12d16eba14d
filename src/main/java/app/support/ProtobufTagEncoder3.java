/*
 * Holds a shared ValueEncoder instance whose class load registers a field descriptor made by
 * nesting ProtoField descriptions.
 */
package app.support;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import shared.FieldDescriptors;

public final class ProtobufTagEncoder3 implements ValueEncoder {
    public static final ProtobufTagEncoder3 INSTANCE = new ProtobufTagEncoder3();

    static {
        // The nesting runs from the inside out: ProtobufTagValue(1) first, then withTag 2, then
        // withTag 3.
        FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(1)), 2)), 3)));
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
