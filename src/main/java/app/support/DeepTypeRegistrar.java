package app.support;

import common.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class DeepTypeRegistrar implements ValueEncoder {
    public static final DeepTypeRegistrar INSTANCE = new DeepTypeRegistrar();

    @Override // ValueEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load: five ProtoField levels, tag 1 innermost, wrapped by withIndex
        // 2, 3, 4 and 5 in turn, each annotated again.
        Descriptors.finish(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, new ProtoTag(1)), 2)), 3)), 4)), 5)));
    }
}
