package app.support;

import shared.FieldDescriptors;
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
        // Runs once at class load: six ProtoField levels, tag 1 innermost, wrapped by withTag 2
        // through 6 in order, each described again, then registered.
        FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
