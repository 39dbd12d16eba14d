package app.support;

import shared.FieldDescriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class IntTypeRegistrar implements ValueEncoder {
    public static final IntTypeRegistrar INSTANCE = new IntTypeRegistrar();

    @Override // ValueEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load: a lone ProtoField annotation with tag 1 is registered, without
        // any withTag step.
        FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(1)));
    }
}
