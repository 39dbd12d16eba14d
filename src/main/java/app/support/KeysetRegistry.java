/*
 * Looks up key parameters by name in the shared NamedParamsRegistry and wraps them in a
 * TaggedValue, throwing GeneralSecurityException for an unknown name.
 */
package app.support;

import crypto.KeyParams;
import crypto.TaggedValue;
import registry.NamedParamsRegistry;

import java.security.GeneralSecurityException;

public abstract class KeysetRegistry {
    public static TaggedValue getByName(String name) throws GeneralSecurityException {
        NamedParamsRegistry registry = NamedParamsRegistry.INSTANCE;
        // Holding the registry's lock for both the check and the read keeps another thread from
        // removing the name between them.
        synchronized (registry) {
            if (!registry.byName.containsKey(name)) {
                throw new GeneralSecurityException("Name " + name + " does not exist");
            }
            return new TaggedValue(2, (KeyParams) registry.byName.get(name));
        }
    }
}
