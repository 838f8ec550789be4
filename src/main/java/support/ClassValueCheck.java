/*
 * Records once, when the class loads, whether the runtime provides java.lang.ClassValue.
 */
package support;

public abstract class ClassValueCheck {
    public static final boolean classValueSupported;

    static {
        boolean supported;
        try {
            Class.forName("java.lang.ClassValue");
            supported = true;
        } catch (Throwable t) {
            // ClassValue is not available on this runtime
            supported = false;
        }
        // Any Throwable yields false instead of failing class initialization.
        classValueSupported = supported;
    }
}
