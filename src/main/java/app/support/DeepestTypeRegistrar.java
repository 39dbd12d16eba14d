package app.support;

import common.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class DeepestTypeRegistrar implements ValueEncoder {
    public static final DeepestTypeRegistrar INSTANCE = new DeepestTypeRegistrar();

    @Override // ValueEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load: six ProtoField levels, tag 1 innermost, wrapped by withIndex 2
        // through 6 in order, each annotated again, then finished.
        Descriptors.finish(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, new ProtoTag(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
