/*
 * Immutable holder of a single boolean fixed at construction.
 */
package app.ixnolio;

public final class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean enabled2) {
        this.enabled = enabled2;
    }
}
