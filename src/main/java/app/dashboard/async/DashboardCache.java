package app.dashboard.async;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

/**
 * Static cache holding at most 500 entries, each expiring 8 hours after last access.
 */
@SuppressWarnings({ "UnstableApiUsage" })
public class DashboardCache {

    public static final org.greenrobot.eventbus.f_2 eventBus;

    static {
        // At most 500 entries, each expiring 8 hours after last access (CacheBuilder refuses a
        // second setting of either).
        Cache<Object, Object> cache = CacheBuilder.newBuilder()
                .maximumSize(500L)
                .expireAfterAccess(8L, TimeUnit.HOURS)
                .build();

        // The built cache is handed to the wrapper along with the selector value 9.
        eventBus = new org.greenrobot.eventbus.f_2(cache, 9);
    }

    private DashboardCache() {
    }
}
