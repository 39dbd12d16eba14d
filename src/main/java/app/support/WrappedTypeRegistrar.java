package app.support;

import common.Descriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class WrappedTypeRegistrar implements ValueEncoder {
    public static final WrappedTypeRegistrar INSTANCE = new WrappedTypeRegistrar();

    @Override // ValueEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load: the tag-1 ProtoField annotation is wrapped by withIndex 2 and
        // annotated again before finish, giving two levels.
        Descriptors.finish(Descriptors.annotate(ProtoField.class, Descriptors.withIndex(Descriptors.annotate(ProtoField.class, new ProtoTag(1)), 2)));
    }
}
