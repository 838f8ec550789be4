/*
 * Holds one stateless instance, built when the class loads; the private constructor stops other
 * code from creating more.
 */
package app.sync3;

public final class SharedInstance {
    public static final SharedInstance instance = new SharedInstance();

    private SharedInstance() {
    }
}
