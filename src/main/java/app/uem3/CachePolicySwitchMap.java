/*
 * Builds an array indexed by CachePolicy ordinal: ReturnCacheAndRefresh gives 1,
 * ReturnNetworkFallbackToCache gives 2, CacheOnly gives 3, and any other policy keeps 0.
 */
package app.uem3;

public abstract class CachePolicySwitchMap {
    public static final int[] $SwitchMap$datasource$CachePolicy;

    static {
        int[] policies = new int[datasource.CachePolicy.values().length];

        // Each write has its own try, so a NoSuchFieldError skips only that slot and
        // initialization still finishes.
        try {
            policies[datasource.CachePolicy.ReturnCacheAndRefresh.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            policies[datasource.CachePolicy.ReturnNetworkFallbackToCache.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            policies[datasource.CachePolicy.CacheOnly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$datasource$CachePolicy = policies;
    }
}
