package app.support;

import common.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ListTypeRegistrar implements ValueEncoder {
    public static final ListTypeRegistrar INSTANCE = new ListTypeRegistrar();

    @Override // ValueEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load: three ProtoField levels, tag 1 innermost, with withIndex 2 then
        // 3 applied, each result annotated again before finish.
        Descriptors.finish(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, new ProtoTag(1)), 2)), 3)));
    }
}
