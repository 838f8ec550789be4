/*
 * Immutable wrapper around one long timestamp value fixed at construction.
 */
package app.nav.model;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
