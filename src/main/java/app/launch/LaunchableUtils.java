/*
 * A final class with no members and no declared constructor.
 */
package app.launch;

public final class LaunchableUtils {
}
