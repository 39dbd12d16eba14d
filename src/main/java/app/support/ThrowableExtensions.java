/*
 * Adds one throwable as suppressed by another. It uses the direct call, or a reflective Method on
 * old platform levels, and rethrows any reflection failure unchecked.
 */
package app.support;

import java.lang.reflect.Method;

import checks.Checks;
import platform.ApiLevel;
import reflection.SuppressedAccess;
import shared.Holder;

public abstract class ThrowableExtensions {
    public static Holder holder;

    public static void addSuppressedSafely(Throwable throwable, Throwable exception) {
        Checks.checkParameter(throwable, "<this>");
        Checks.checkParameter(exception, "exception");
        // Self-suppression is skipped, since Throwable.addSuppressed rejects it with
        // IllegalArgumentException.
        if (!(throwable == exception)) {
            Integer num = ApiLevel.sdkInt;
            // A null level falls through to the direct call. Below 19 with no Method held, the
            // exception is dropped without error.
            if (num != null && num.intValue() < 19) {
                Method method = SuppressedAccess.addSuppressed;
                if (method != null) {
                    try {
                        method.invoke(throwable, exception);
                    } catch (Throwable thrown) {
                        // Whatever invoke throws, including InvocationTargetException, escapes
                        // unchanged and unwrapped.
                        throw ThrowableExtensions.<RuntimeException>sneakyThrow(thrown);
                    }
                    return;
                }
                return;
            }
            throwable.addSuppressed(exception);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
