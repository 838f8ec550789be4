/*
 * Holds a single shared instance; the private constructor blocks creating others.
 */
package app.contacts;

public final class SharedHolder {
    private SharedHolder() {}
    public static final SharedHolder instance = new SharedHolder();
}
