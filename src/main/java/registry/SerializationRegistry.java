/*
 * Converts between ProtoParamsSerialization and KeyParams through whatever SerializationState
 * current holds, throwing GeneralSecurityException when no converter is registered.
 */
package registry;

import crypto.KeyParams;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public final class SerializationRegistry {
    public static final SerializationRegistry INSTANCE = new SerializationRegistry();

    /**
     * Each call reads current once, so a state swapped in by another thread takes effect from the
     * next call.
     */
    public final AtomicReference current = new AtomicReference(new SerializationState());

    public final KeyParams parse(ProtoParamsSerialization serialization) throws GeneralSecurityException {
        // The lookup key is always ProtoParamsSerialization.class plus the typeId bytes; the
        // template's type URL appears only in the error.
        Function parser = (Function) ((SerializationState) current.get()).parsers.get(new ParserKey(ProtoParamsSerialization.class, serialization.typeId));
        if (parser == null) {
            throw new GeneralSecurityException("No parser for " + serialization.proto.getTypeUrl());
        }
        return (KeyParams) parser.apply(serialization);
    }

    public final Object serialize(KeyParams params) throws GeneralSecurityException {
        // Matched by exact runtime class, so a subclass of a registered parameters class finds no
        // serializer.
        Function serializer = (Function) ((SerializationState) current.get()).serializers.get(params.getClass());
        if (serializer == null) {
            throw new GeneralSecurityException("No serializer for " + params.getClass());
        }
        return serializer.apply(params);
    }
}
