package app.support;

import common.Descriptors;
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
        // Runs once at class load: a lone ProtoField annotation with tag 1 is finished, without
        // any withIndex step.
        Descriptors.finish(Descriptors.annotate(ProtoField.class, new ProtoTag(1)));
    }
}
