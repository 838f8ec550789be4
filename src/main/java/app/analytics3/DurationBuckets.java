/*
 * Sorts an elapsed time in milliseconds into one of nine fixed text buckets for analytics. It also
 * exposes a shared instance and a lazily created value built from a ServiceFactory.
 */
package app.analytics3;

import app.factory.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DurationBuckets {
    public static final DurationBuckets instance = new DurationBuckets();
    public static final Lazy buildVersion = LazyKt.lazy(new ServiceFactory(16));

    private DurationBuckets() {}

    /**
     * Upper bounds are exclusive, so 1000 ms gives "< 1s" and 1001 ms gives "1s - 5s". Negative
     * input matches no range and returns "over 10m", as does anything from 600001 ms up.
     */
    public static String durationBucket(long millis) {
        if (0 <= millis && millis < 1001) {
            return "< 1s";
        } else if (1001 <= millis && millis < 5001) {
            return "1s - 5s";
        } else if (5001 <= millis && millis < 10001) {
            return "5s - 10s";
        } else if (10001 <= millis && millis < 30001) {
            return "10s - 30s";
        } else if (30001 <= millis && millis < 60001) {
            return "30s - 60s";
        } else if (60001 <= millis && millis < 120001) {
            return "1m - 2m";
        } else if (120001 <= millis && millis < 300001) {
            return "2m - 5m";
        } else if (300001 <= millis && millis < 600001) {
            return "5m - 10m";
        } else {
            return "over 10m";
        }
    }
}
