/*
 * Wraps one boolean that is set once in the constructor and never changed.
 */
package app.flags2;

public final class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
