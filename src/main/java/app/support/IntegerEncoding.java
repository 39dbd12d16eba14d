/*
 * A single-constant enum that names how integers are encoded.
 */
package app.support;

/**
 * How a protobuf field's integers are written; every field here uses DEFAULT.
 */
public enum IntegerEncoding {
    DEFAULT
}
