/*
 * Holds two raw HashMaps that SerializationRegistry reads through its current reference; this
 * class never fills them itself.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

/**
 * parsers: ParserKey to a Function from the serialization to KeyParams; serializers: the
 * parameters class to a Function from the parameters to their serialization.
 */
public final class SerializationState {
    public final Map parsers = new HashMap();
    public final Map serializers = new HashMap();
}
