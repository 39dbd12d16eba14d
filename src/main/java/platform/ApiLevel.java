/*
 * Captures the Android SDK level at class initialisation without any compile-time reference to
 * Android classes.
 */
package platform;

public abstract class ApiLevel {
    /**
     * Android's Build.VERSION.SDK_INT, read by reflection once; null where it can't be read.
     */
    public static final Integer sdkInt = readSdkInt();

    private static Integer readSdkInt() {
        try {
            // get(null) reads the static field, and forName also initialises Build.VERSION.
            return (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Exception | LinkageError e) {
            // LinkageError: the class is there but can't initialise off a device.
            return null;
        }
    }
}
