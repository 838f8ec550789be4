package app.support2;

/**
 * Holds one shared instance; the private constructor leaves INSTANCE as the only one.
 */
public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }
}
