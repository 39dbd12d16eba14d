package app.support;

import shared.FieldDescriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class PrimitiveTypeRegistrar implements ValueEncoder {
    public static final PrimitiveTypeRegistrar INSTANCE = new PrimitiveTypeRegistrar();

    @Override // ValueEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load: one ProtoField annotation with tag 1 is registered directly, with
        // no index levels.
        FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(1)));
    }
}
