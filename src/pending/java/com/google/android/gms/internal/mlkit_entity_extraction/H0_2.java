/*
 * Elapsed-time measurer driven by an N0 ticker, whose a() readings are treated as nanoseconds. b()
 * builds and starts a stopwatch: it sets the running flag b and stores the start reading in c. a()
 * reports the elapsed whole milliseconds. toString scales the elapsed time to the largest unit
 * with a nonzero count. While b is false, both report zero elapsed time.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class H0_2 {
    public boolean b;
    public long c;
    public final N0 a;

    public H0_2() {
        int value = N0.a;
        throw null;
    }

    public static H0_2 b(N0 n0) {
        H0_2 stopwatch = new H0_2(n0);
        m9_2.B0("This stopwatch is already running.", !stopwatch.b);
        stopwatch.b = true;
        // The start reading is taken last, so the setup work above is not counted in the elapsed
        // time.
        stopwatch.c = stopwatch.a.a();
        return stopwatch;
    }

    public final long a() {
        // toMillis truncates: 1,999,999 ns reports 1 ms.
        return TimeUnit.NANOSECONDS.toMillis(this.b ? this.a.a() - this.c : 0L);
    }

    @Override
    public final String toString() {
        String str;
        long nanoTime = this.b ? this.a.a() - this.c : 0L;
        TimeUnit timeUnit = TimeUnit.DAYS;
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        // The chain picks the largest unit whose truncated count is at least 1; 90,000,000,000 ns
        // is 0 days and 0 hours but 1 minute, so MINUTES is chosen.
        if (timeUnit.convert(nanoTime, nanoseconds) > 0) {
            str = "";
        } else if (TimeUnit.HOURS.convert(nanoTime, nanoseconds) > 0) {
            timeUnit = TimeUnit.HOURS;
            str = "";
        } else if (TimeUnit.MINUTES.convert(nanoTime, nanoseconds) > 0) {
            timeUnit = TimeUnit.MINUTES;
            str = "min";
        } else if (TimeUnit.SECONDS.convert(nanoTime, nanoseconds) > 0) {
            timeUnit = TimeUnit.SECONDS;
            str = "";
        } else if (TimeUnit.MILLISECONDS.convert(nanoTime, nanoseconds) > 0) {
            timeUnit = TimeUnit.MILLISECONDS;
            str = "";
        } else if (TimeUnit.MICROSECONDS.convert(nanoTime, nanoseconds) > 0) {
            timeUnit = TimeUnit.MICROSECONDS;
            str = "";
        } else {
            timeUnit = nanoseconds;
            str = "";
        }
        // Divides by the nanoseconds in one chosen unit to get a fractional count; for 90 s this
        // is 9e10 / 6e10 = 1.5.
        Object[] args = {Double.valueOf((double) nanoTime / nanoseconds.convert(1L, timeUnit))};
        int i = w0_2.a;
        String formatted = String.format(Locale.ROOT, "", args);
        // Capacity covers the formatted number, one separating space and the unit suffix.
        StringBuilder sb = new StringBuilder(str.length() + formatted.length() + 1);
        sb.append(formatted);
        sb.append(" ");
        sb.append(str);
        return sb.toString();
    }

    public H0_2(N0 n0) {
        m9_2.U(n0, "ticker");
        this.a = n0;
    }
}
