package app.support;

import common.Descriptors;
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
        Descriptors.finish(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, new ProtoTag(1)), 2)), 3)));
    }
}
