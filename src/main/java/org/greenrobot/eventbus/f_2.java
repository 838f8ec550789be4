package org.greenrobot.eventbus;

import com.google.common.cache.Cache;

/**
 * Holder that the shrinker merged from several of the app's small classes under this name; the kind
 * says which one it stands for. DashboardCache builds kind 9 around the dashboard query cache, and
 * its readers (EaSdkManager, DashboardHostFragment, OAReportHostFragment and the ajax request
 * runnable) take that cache from {@code cache} to look results up or invalidate them all.
 */
public final class f_2 {
    public final int kind;
    public final Cache<Object, Object> cache;

    public f_2(Cache<Object, Object> cache, int kind) {
        this.kind = kind;
        this.cache = cache;
    }
}
