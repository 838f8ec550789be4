/*
 * Measures durations in microseconds, taken as SystemClock.elapsedRealtimeNanos divided by 1000,
 * and keeps a sample count with running min and max. start() stamps a begin time and close()
 * records the time elapsed since it. Each record() call may first reset after a pause, then update
 * the stats, report and reset again.
 */
package app.encoders2;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class LatencyTracker implements Closeable {
    public static final HashMap registry = new HashMap();
    public  int sampleCount ;
    public long startMicros;
    public long lastRecordMicros;
    /**
     * These start at the int extremes so the first sample replaces both: recording 120 gives min
     * 120 and max 120.
     */
    public long minMicros = 2147483647L;
    public long maxMicros = -2147483648L;

    public LatencyTracker(String tag) {
    }

    public void start() {
        this.startMicros = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public void record(long durationMicros) {
        long nowMicros = SystemClock.elapsedRealtimeNanos() / 1000;
        long last = this.lastRecordMicros;
        // Statistics restart after a pause of one second or more.
        if (last != 0 && nowMicros - last >= 1000000) {
            this.sampleCount = 0;
            this.startMicros = 0;
            this.minMicros = 2147483647L;
            this.maxMicros = -2147483648L;
        }
        this.lastRecordMicros = nowMicros;
        this.sampleCount++;
        this.minMicros = Math.min(this.minMicros, durationMicros);
        this.maxMicros = Math.max(this.maxMicros, durationMicros);

        // Every 50th sample since the last reset calls LatencyReporter.report(); at the 500th, the
        // report runs before the reset below zeroes the count.
        if (this.sampleCount % 50 == 0) {
            Locale locale = Locale.US;
            LatencyReporter.report();
        }
        if (this.sampleCount % 500 == 0) {
            this.sampleCount = 0;
            this.startMicros = 0;
            this.minMicros = 2147483647L;
            this.maxMicros = -2147483648L;
        }
    }

    public void recordSince(long startMicros) {
        record((SystemClock.elapsedRealtimeNanos() / 1000) - startMicros);
    }

    @Override
    public void close() {
        // Both resets in record() also set startMicros to 0, so start() must be called again
        // before the next close().
        if (this.startMicros == 0) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        recordSince(this.startMicros);
    }
}
