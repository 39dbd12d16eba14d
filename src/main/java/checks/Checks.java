/*
 * Holds a static null check that throws NullPointerException naming the offending parameter.
 */
package checks;

public abstract class Checks {
    /**
     * Refuses a null value for the parameter of that name.
     */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
