/*
 * Offers a single shared instance; the private constructor prevents creating any other.
 */
package app.singleton;

public final class Constants {
    public static final Constants instance = new Constants();

    private Constants() {}
}
