/*
 * Serves as a map key, so both equality and hash use exactly type and typeId.
 */
package registry;

import com.google.crypto.tink.util.Bytes;

import java.util.Objects;

/** Finds a parser: the serialization class and its type id. */
public final class ParserKey {
    public final Class type;
    public final Bytes typeId;

    public ParserKey(Class type, Bytes typeId) {
        this.type = type;
        this.typeId = typeId;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares with equals rather than identity, so a ParserKey built fresh for each lookup
        // still finds the registered one.
        return o instanceof ParserKey && type.equals(((ParserKey) o).type) && typeId.equals(((ParserKey) o).typeId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(type, typeId);
    }
}
