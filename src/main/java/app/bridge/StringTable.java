/*
 * Static native lookup from integer ids to strings, and get is a plain Java alias for a(int).
 */
package app.bridge;

public class StringTable {
    public static native void a(Class context, int language);

    public static native String a(int stringId);

    public static String get(int stringId) {
        return a(stringId);
    }
}
