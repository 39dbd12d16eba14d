package app.support;

import app.common.FieldDescriptors;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

public final class NestedTypeAdapter implements ValueEncoder {
    public static final NestedTypeAdapter INSTANCE;

    static {
        NestedTypeAdapter result = new NestedTypeAdapter();
        INSTANCE = result;
        // Builds descriptors for tags 1 to 4 of EncodedRecord, each wrapped in the next.
        FieldDescriptors.build(FieldDescriptors.describe(EncodedRecord.class, FieldDescriptors.withTag(FieldDescriptors.describe(EncodedRecord.class, FieldDescriptors.withTag(FieldDescriptors.describe(EncodedRecord.class, FieldDescriptors.withTag(FieldDescriptors.describe(EncodedRecord.class, new ProtobufTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            // This cast runs first, so a non-EncoderContext output turns the null case into a
            // ClassCastException.
            EncoderContext target = (EncoderContext) output;
            // A null value cannot be encoded.
            throw null;
        }
        throw new ClassCastException();
    }
}
