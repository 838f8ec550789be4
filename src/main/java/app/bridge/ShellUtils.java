/*
 * Holds no members, and the private constructor blocks instantiation from outside.
 */
package app.bridge;

public final class ShellUtils {
    private ShellUtils() {
    }
}
