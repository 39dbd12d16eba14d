/*
 * Checks that KeysetRegistry.getByName finds params put into the shared NamedParamsRegistry map
 * and refuses an unknown name, naming it in the message.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import crypto.KeyParams;
import crypto.TaggedValue;
import java.security.GeneralSecurityException;
import org.junit.Test;
import registry.NamedParamsRegistry;

public class KeysetRegistryTest {
    @Test
    public void returnsRegisteredParamsAndRefusesUnknownName() throws Exception {
        KeyParams params = new KeyParams() {};
        NamedParamsRegistry.INSTANCE.byName.put("AES128_GCM", params);
        // The entry is removed in finally, so the singleton map is left as found even if an
        // assertion fails.
        try {
            TaggedValue found = KeysetRegistry.getByName("AES128_GCM");
            assertEquals(2, found.tag);
            assertSame(params, found.value);
        } finally {
            NamedParamsRegistry.INSTANCE.byName.remove("AES128_GCM");
        }
        assertEquals("Name X does not exist", assertThrows(GeneralSecurityException.class, () -> KeysetRegistry.getByName("X")).getMessage());
    }
}
