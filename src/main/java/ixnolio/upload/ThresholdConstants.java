/*
 * Stateless class; its int constructor discards the argument and calls the private constructor.
 */
package ixnolio.upload;

public final class ThresholdConstants {
    private ThresholdConstants() {}

    public ThresholdConstants(int invalid_long_press_threshold) {
        this();
    }
}
