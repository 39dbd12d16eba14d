/*
 * Keeps a two-way map between identifiers and objects. Every add writes both maps and every
 * removal clears both, so the two maps stay in step.
 */
package camerax;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The instance manager: the objects both sides talk about, by identifier and back. The Dart side
 * picks identifiers below 65536 for the objects it creates; host-made objects get new ones from
 * 65536 on. It is also the InstanceManager API's host.
 */
public final class InstanceManagerHost {
    private final Map<Long, Object> instances = new HashMap<>();
    /**
     * IdentityHashMap matches instances by reference, so two equal but distinct objects keep
     * separate identifiers.
     */
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = 65536;

    public final void addDartCreatedInstance(Object instance, long identifier) {
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    public final long addHostCreatedInstance(Object instance) {
        // Post-increment hands out 65536 first, then 65537, and so on; clear does not reset this
        // counter.
        long identifier = nextIdentifier++;
        addDartCreatedInstance(instance, identifier);
        return identifier;
    }

    public final Object getInstance(long identifier) {
        return instances.get(identifier);
    }

    /** The instance's identifier, or null when the manager does not hold it. */
    public final Long getIdentifier(Object instance) {
        return identifiers.get(instance);
    }

    public final void removeStrongReference(long identifier) {
        // The instance removed from the forward map is the key for the reverse removal, so an
        // unknown identifier removes nothing.
        identifiers.remove(instances.remove(identifier));
    }

    public final void clear() {
        instances.clear();
        identifiers.clear();
    }
}
