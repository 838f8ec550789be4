/*
 * Holds one eagerly created instance; the private constructor stops any other from being made.
 */
package app.reactive;

public final class SharedInstance {
    public static final SharedInstance instance = new SharedInstance();

    private SharedInstance() {}
}
