/*
 * Exposes one process-wide instance whose byName map is a raw HashMap that any caller can read and
 * write.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

/** Key parameters by name; a caller registers a name by putting into byName. */
public final class NamedParamsRegistry {
    public static final NamedParamsRegistry INSTANCE = new NamedParamsRegistry();

    public final Map byName = new HashMap();
}
