/*
 * Stateless singleton: the one INSTANCE is created at class load, and the private constructor
 * blocks other instances.
 */
package app.widget.interaction;

public final class SharedInstance {
    public static final SharedInstance INSTANCE;

    private SharedInstance() {
    }

    static {
        SharedInstance obj = new SharedInstance();
        INSTANCE = obj;
    }
}
