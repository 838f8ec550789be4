/*
 * Stateless class; its int constructor discards the argument and calls the private constructor.
 */
package ixnolio.upload;

public final class DefaultConstants {
    private DefaultConstants() {}

    public DefaultConstants(int invalid_double_tap_threshold) {
        this();
    }
}
