/*
 * Resolves Throwable.addSuppressed once, at class initialisation, so callers check for null and
 * then invoke it reflectively.
 */
package reflection;

import java.lang.reflect.Method;

public abstract class SuppressedAccess {
    /**
     * Throwable.addSuppressed found by reflection, or null where Throwable has no such method.
     */
    public static final Method addSuppressed = findAddSuppressed();

    private static Method findAddSuppressed() {
        try {
            // getMethod finds only public methods, including inherited ones.
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
