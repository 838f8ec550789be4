/*
 * Subclass of LatencyTracker whose start, record, recordSince and close do nothing, with one
 * shared NO_OP instance.
 */
package app.encoders2;

public final class NoOpLatencyTracker extends LatencyTracker {
    public static final NoOpLatencyTracker NO_OP = new NoOpLatencyTracker("unusedTag");

    public NoOpLatencyTracker(String tag) {
        super(tag);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void record(long j) {
    }

    @Override
    public final void recordSince(long j) {
    }

    /**
     * Unlike the parent, this never throws when start() was not called.
     */
    @Override
    public final void close() {
    }
}
