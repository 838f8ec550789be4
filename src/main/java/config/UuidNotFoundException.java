/*
 * Checked exception with one fixed message about a configurable app's uuid not being found.
 */
package config;

public final class UuidNotFoundException extends Exception {
    public UuidNotFoundException() {
        super("The uuid of the configurable app is not found");
    }
}
