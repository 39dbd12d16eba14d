/*
 * Converts values to bytes and back, type byte first, through DataOutputStream and
 * DataInputStream, so every multi-byte number is big-endian. write picks the type by runtime class
 * and recurses into lists and maps, and read mirrors it. When an instance manager is present, any
 * other value becomes an instance identifier, so the Dart side and the host refer to the same
 * object by one number.
 */
package camerax;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messaging.Codec;

/**
 * The plugin's codec. Each value is a type byte and its body: 0 null, 1 boolean (one byte), 2 integer
 * (8 bytes, so it comes back as a Long), 3 floating point (8-byte double), 4 string (4-byte length
 * and UTF-8), 5 byte[] (4-byte length and bytes), 6 list (4-byte count, values), 7 map (4-byte count,
 * key and value pairs), 8 instance (its 8-byte identifier). Only a codec given an instance manager
 * writes and reads instances.
 */
public final class DefaultCodec implements Codec {
    public final InstanceManagerHost instanceManager;

    public DefaultCodec() {
        this(null);
    }

    public DefaultCodec(InstanceManagerHost instanceManager) {
        this.instanceManager = instanceManager;
    }

    public final byte[] encode(Object message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes), message);
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers of encode need no throws clause.
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    public final Object decode(byte[] bytes) {
        try {
            // A truncated byte array makes DataInputStream throw EOFException, which surfaces here
            // as UncheckedIOException.
            return read(new DataInputStream(new ByteArrayInputStream(bytes)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void write(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(0);
        } else if (value instanceof Boolean) {
            out.writeByte(1);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            out.writeByte(2);
            out.writeLong(((Number) value).longValue());
        } else if (value instanceof Double || value instanceof Float) {
            out.writeByte(3);
            out.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof String) {
            out.writeByte(4);
            // The length is the UTF-8 byte count, not the char count: "é" writes a length of 2.
            writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.writeByte(5);
            writeBytes(out, (byte[]) value);
        } else if (value instanceof List) {
            out.writeByte(6);
            // Example: [true, null] writes 06, then the count 00 00 00 02, then 01 01 and 00.
            out.writeInt(((List) value).size());
            for (Object item : (List) value) {
                write(out, item);
            }
        } else if (value instanceof Map) {
            out.writeByte(7);
            out.writeInt(((Map) value).size());
            // Entries go out in the map's own iteration order, but read puts them into a HashMap,
            // so that order is not kept.
            for (Object entry : ((Map) value).entrySet()) {
                write(out, ((Map.Entry) entry).getKey());
                write(out, ((Map.Entry) entry).getValue());
            }
        } else if (instanceManager != null) {
            // An instance the manager does not know yet is added as a host-made one.
            Long identifier = instanceManager.getIdentifier(value);
            out.writeByte(8);
            // When getIdentifier has no identifier for the value, addHostCreatedInstance supplies
            // the one that is written.
            out.writeLong(identifier != null ? identifier : instanceManager.addHostCreatedInstance(value));
        } else {
            // Only a plain codec given a value of a type not handled above reaches this point.
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    private static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private Object read(DataInputStream in) throws IOException {
        // readByte is signed, so a type byte above 127 reads as negative and falls through to
        // default.
        int type = in.readByte();
        switch (type) {
            case 0:
                return null;
            case 1:
                return in.readBoolean();
            case 2:
                return in.readLong();
            case 3:
                return in.readDouble();
            case 4:
                return new String(readBytes(in), StandardCharsets.UTF_8);
            case 5:
                return readBytes(in);
            case 6: {
                int count = in.readInt();
                // The count also sizes the list up front, so a negative count makes ArrayList
                // throw IllegalArgumentException.
                List list = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    list.add(read(in));
                }
                return list;
            }
            case 7: {
                int count = in.readInt();
                Map map = new HashMap();
                for (int i = 0; i < count; i++) {
                    // Java evaluates arguments left to right, so the key is read before its value,
                    // matching the order write uses.
                    map.put(read(in), read(in));
                }
                return map;
            }
            case 8:
                if (instanceManager != null) {
                    return instanceManager.getInstance(in.readLong());
                }
                // A plain codec never writes an instance.
            default:
                // Any unknown type byte ends here, and so does an instance type byte met by a
                // plain codec.
                throw new IllegalArgumentException("Unknown value type: " + type);
        }
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        // A negative length throws NegativeArraySizeException before any bytes are read.
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return bytes;
    }
}
