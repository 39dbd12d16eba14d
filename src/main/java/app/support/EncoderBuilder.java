/*
 * Turns an object graph into protobuf wire bytes. encode starts a FieldWriter, which picks the
 * object's encoder by exact class and lets it call add once per field. add writes booleans as
 * varints and strings as length-delimited UTF-8. Any other value is written as a nested message,
 * whose length is found first by encoding it into a byte-counting writer. The maps must be filled
 * beforehand, as EncoderConfig.configure does.
 */
package app.support;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import shared.FieldDescriptors;

/**
 * Encodes an object as a protobuf message with the encoders registered for its class and the
 * classes of its fields' values.
 */
public final class EncoderBuilder {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ValueEncoder fallbackEncoder;

    public EncoderBuilder() {
        // The default fallback refuses any class that has no registered encoder and names that
        // class in the message.
        this(new HashMap(), new HashMap(), (value, context) -> {
            throw new IllegalArgumentException("No encoder registered for " + value.getClass().getName());
        });
    }

    public EncoderBuilder(Map objectEncoders, Map valueEncoders, ValueEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final byte[] encode(Object object) throws UnsupportedEncodingException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new FieldWriter(out, null).writeFields(object);
        return out.toByteArray();
    }

    /**
     * Writes fields in wire format to out or, when out is null, only counts their bytes.
     */
    final class FieldWriter implements EncoderContext {
        final ByteArrayOutputStream out;
        final ByteCountingStream counter;

        FieldWriter(ByteArrayOutputStream out, ByteCountingStream counter) {
            this.out = out;
            this.counter = counter;
        }

        final void writeFields(Object object) throws UnsupportedEncodingException {
            // Lookup is by exact class, objectEncoders before valueEncoders, so a subclass does
            // not reach its parent's encoder.
            Class type = object.getClass();
            ((ValueEncoder) objectEncoders.getOrDefault(type, valueEncoders.getOrDefault(type, fallbackEncoder))).encode(object, this);
        }

        @Override
        public final EncoderContext add(FieldDescriptors descriptor, Object value) throws UnsupportedEncodingException {
            // The field key is the tag shifted left three bits, ORed with the wire type: 0 for a
            // varint, 2 for length-delimited. For example, tag 1 holding true writes 0x08 0x01.
            int tag = ((ProtobufTagValue) descriptor.property).tag;
            if (value instanceof Boolean) {
                writeVarint(tag << 3);
                writeVarint((Boolean) value ? 1 : 0);
            } else if (value instanceof String) {
                byte[] bytes = ((String) value).getBytes("UTF-8");
                writeVarint(tag << 3 | 2);
                writeVarint(bytes.length);
                for (byte b : bytes) {
                    write(b);
                }
            } else {
                // A nested message: its length first, measured by writing it to a counter.
                ByteCountingStream length = new ByteCountingStream(0);
                // Every nested level is therefore encoded twice, once to count its bytes and once
                // to write them.
                new FieldWriter(null, length).writeFields(value);
                writeVarint(tag << 3 | 2);
                writeVarint(length.byteCount);
                writeFields(value);
            }
            return this;
        }

        final void writeVarint(long value) {
            // Each byte carries seven bits, lowest first, with the high bit set while more bytes
            // follow: 300 writes 0xAC and then 0x02.
            while ((value & ~0x7FL) != 0) {
                write((int) (value & 0x7F | 0x80));
                value >>>= 7;
            }
            write((int) value);
        }

        final void write(int b) {
            // Exactly one of out and counter is non-null, as encode and add construct them.
            if (out != null) {
                out.write(b);
            } else {
                counter.write(b);
            }
        }
    }
}
