package app.support;

import common.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class StringTypeRegistrar implements ValueEncoder {
    public static final StringTypeRegistrar INSTANCE = new StringTypeRegistrar();

    @Override // ValueEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load: one tag-1 ProtoField annotation is passed straight to finish
        // without withIndex.
        Descriptors.finish(Descriptors.annotate(ProtoField.class, new ProtoTag(1)));
    }
}
