package app.dashboard.async;

import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

/**
 * Static cache holding at most 500 entries, each expiring 8 hours after last access.
 */
@SuppressWarnings({ "UnstableApiUsage" })
public class DashboardCache {

    public static final org.greenrobot.eventbus.f_2 eventBus;

    static {
        CacheBuilder builder = CacheBuilder.newBuilder();
        long maximumSize = builder.maximumSize;
        // Guards against setting the size twice; -1 means not yet set.
        Preconditions.g(maximumSize, "maximum size was already set to %s", maximumSize == -1L);
        builder.maximumSize = 500L;
        TimeUnit unit = TimeUnit.HOURS;
        long expireAfterAccess = builder.expireAfterAccessNanos;
        // The same guard for expiry; the 8 hours are stored as nanoseconds.
        Preconditions.g(expireAfterAccess, "expireAfterAccess was already set to %s ns", expireAfterAccess == -1L);
        builder.expireAfterAccessNanos = unit.toNanos(8L);
        com.google.common.cache.B_2 cache = new com.google.common.cache.B_2(builder);

        // The built cache is handed to the wrapper along with the selector value 9.
        eventBus = new org.greenrobot.eventbus.f_2(cache, 9);
    }

    private DashboardCache() {
    }
}
