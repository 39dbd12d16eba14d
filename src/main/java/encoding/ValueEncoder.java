package encoding;

import java.io.UnsupportedEncodingException;

/**
 * Writes a value's fields to the EncoderContext it is given.
 */
public interface ValueEncoder {
    // Throws UnsupportedEncodingException when a string field can't be turned into UTF-8.
    void encode(Object value, Object context) throws UnsupportedEncodingException;
}
