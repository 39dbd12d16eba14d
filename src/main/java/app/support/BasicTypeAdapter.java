package app.support;

import app.common.FieldDescriptors;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

public final class BasicTypeAdapter implements ValueEncoder {
    public static final BasicTypeAdapter INSTANCE;

    static {
        BasicTypeAdapter result = new BasicTypeAdapter();
        INSTANCE = result;
        // Builds the descriptor for tag 1 of EncodedRecord.
        FieldDescriptors.build(FieldDescriptors.describe(EncodedRecord.class, new ProtobufTagValue(1)));
    }

    @Override
    public final void encode(Object w, Object u) {
        if (w == null) {
            EncoderContext target = (EncoderContext) u;
            // A null value cannot be encoded.
            throw null;
        }
        throw new ClassCastException();
    }
}
