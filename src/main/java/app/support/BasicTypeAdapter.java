/*
 * Holds one shared ValueEncoder; loading the class registers with FieldDescriptors the descriptor
 * for a single ProtoField tag, so registration happens once, on first use of INSTANCE.
 */
package app.support;

import shared.FieldDescriptors;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class BasicTypeAdapter implements ValueEncoder {
    public static final BasicTypeAdapter INSTANCE;

    static {
        BasicTypeAdapter result = new BasicTypeAdapter();
        INSTANCE = result;
        // Builds the descriptor for tag 1 of ProtoField.
        FieldDescriptors.register(FieldDescriptors.describe(ProtoField.class, new ProtobufTagValue(1)));
    }

    /**
     * encode never returns normally: output is cast to EncoderContext first, then a null value
     * throws NullPointerException through throw null and any non-null value throws
     * ClassCastException.
     */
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
