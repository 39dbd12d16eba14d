package app.support;

import crypto.KeyParams;
import crypto.TaggedValue;
import registry.NamedParamsRegistry;

import java.security.GeneralSecurityException;

public abstract class KeysetRegistry {
    public static TaggedValue getByName(String s) throws GeneralSecurityException {
        NamedParamsRegistry keysetManagerFactory = NamedParamsRegistry.INSTANCE;
        // Holds the registry lock across containsKey and get, so both calls see the same map
        // state. An unknown name throws.
        synchronized (keysetManagerFactory) {
            if (!keysetManagerFactory.byName.containsKey(s)) {
                throw new GeneralSecurityException("Name " + s + " does not exist");
            }
            return new TaggedValue(2, (KeyParams) keysetManagerFactory.byName.get(s));
        }
    }
}
