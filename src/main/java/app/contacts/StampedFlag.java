/*
 * Immutable pair of a long timestamp and a boolean flag.
 */
package app.contacts;

public final class StampedFlag {
    public final long timestamp;
    public final boolean enabled;
    public StampedFlag(final long timestamp, final boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
