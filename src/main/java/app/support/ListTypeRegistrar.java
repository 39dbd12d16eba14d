package app.support;

import shared.FieldDescriptors;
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
        // Runs once at class load: three ProtoField levels, tag 1 innermost, with withTag 2 then
        // 3 applied, each result described again before register.
        FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, FieldDescriptors.withTag(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(1)), 2)), 3)));
    }
}
