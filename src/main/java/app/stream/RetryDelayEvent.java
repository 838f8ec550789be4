/*
 * Wraps one retry delay, in milliseconds, as an immutable stream event whose equality, hash and
 * text all depend only on that delay.
 */
package app.stream;

import com.launchdarkly.eventsource.StreamEvent;

import app.util.StringUtils;

public final class RetryDelayEvent implements StreamEvent {

    public final long delayMillis;

    public RetryDelayEvent(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    final public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RetryDelayEvent that = (RetryDelayEvent) o;
        return delayMillis == that.delayMillis;
    }

    @Override
    final public int hashCode() {
        // The cast keeps only the low 32 bits, so delays that differ by a multiple of 2^32 share a
        // hash; equals still tells them apart.
        return (int) delayMillis;
    }

    @Override
    final public String toString() {
        StringBuilder sb = new StringBuilder("SetRetryDelayEvent(");
        return StringUtils.appendWithSuffix(delayMillis, ")", sb);
    }
}
