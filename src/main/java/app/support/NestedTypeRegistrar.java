package app.support;

import common.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class NestedTypeRegistrar implements ValueEncoder {
    public static final NestedTypeRegistrar INSTANCE = new NestedTypeRegistrar();

    @Override // ValueEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load: a tag-1 ProtoField annotation is wrapped by withIndex 2,
        // annotated again, then wrapped by 3, annotated and finished.
        Descriptors.finish(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, new ProtoTag(1)), 2)), 3)));
    }
}
