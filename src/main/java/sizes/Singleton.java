/*
 * Single shared UtilityBase instance, created at class load; the constructor is private.
 */
package sizes;

public final class Singleton
        extends UtilityBase {

    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
        super(0);
    }
}
