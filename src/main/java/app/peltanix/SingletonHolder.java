/*
 * Keeps one shared instance, created at class initialization; the private constructor stops other
 * instances.
 */
package app.peltanix;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;

    private SingletonHolder() {}

    static {
        INSTANCE = new SingletonHolder();
    }
}
