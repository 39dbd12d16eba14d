package app.support;

import shared.FieldDescriptors;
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
        // Runs once at class load: five ProtoField levels, tag 1 innermost, wrapped by withTag
        // 2, 3, 4 and 5 in turn, each described again.
        FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(1)), 2)), 3)), 4)), 5)));
    }
}
