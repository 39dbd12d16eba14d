/*
 * Declares the sink that encoders write fields into; add returns an EncoderContext, so field
 * writes can be chained.
 */
package encoding;

import java.io.UnsupportedEncodingException;

import shared.FieldDescriptors;

/**
 * What an encoder writes an object's fields to, each value under its field's descriptor.
 */
public interface EncoderContext {
    EncoderContext add(FieldDescriptors descriptor, Object value) throws UnsupportedEncodingException;
}
