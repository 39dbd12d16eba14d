/*
 * Holds a shared ValueEncoder instance whose class load registers a single ProtoField descriptor
 * carrying ProtobufTagValue(1), with no withTag nesting.
 */
package app.support;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import shared.FieldDescriptors;

public final class ProtobufTagEncoderNone implements ValueEncoder {
    public static final ProtobufTagEncoderNone INSTANCE = new ProtobufTagEncoderNone();

    static {
        FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(1)));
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
