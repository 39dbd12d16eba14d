/*
 * At class load, registers one field descriptor made of three nested ProtoField levels: tag 1
 * innermost, wrapped by withTag 2 and then by 3. encode throws on every input: a null value raises
 * NullPointerException and any other value a ClassCastException.
 */
package app.support;

import shared.FieldDescriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class MapTypeRegistrar implements ValueEncoder {
    public static final MapTypeRegistrar INSTANCE = new MapTypeRegistrar();

    @Override // ValueEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(1)), 2)), 3)));
    }
}
