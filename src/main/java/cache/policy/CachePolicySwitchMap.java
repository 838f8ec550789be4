/*
 * Maps each CachePolicy constant's ordinal to a fixed case number from 1 to 7. A switch can then
 * branch on these stable numbers rather than on ordinals, which move if the enum's constants are
 * reordered.
 */
package cache.policy;

import com.salesforce.searchsdk.cache.CacheManagerInterface.CachePolicy;

public abstract class CachePolicySwitchMap {
    /**
     * Sized to the enum's current constant count, with every slot starting at 0. A slot still 0
     * matches no case number.
     */
    public static final int[] $SwitchMap$caching$CachePolicy = new int[CachePolicy.values().length];

    static {
        // Each assignment has its own try. If a constant is absent from the loaded enum, the
        // NoSuchFieldError is swallowed and only that slot stays 0, while the remaining slots are
        // still filled.
        try {
            $SwitchMap$caching$CachePolicy[CachePolicy.InvalidateCacheAndReload.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$caching$CachePolicy[CachePolicy.InvalidateCacheDontReload.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$caching$CachePolicy[CachePolicy.ReloadAndReturnCacheData.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$caching$CachePolicy[CachePolicy.ReloadAndReturnCacheOnFailure.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$caching$CachePolicy[CachePolicy.IgnoreCacheData.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$caching$CachePolicy[CachePolicy.ReturnCacheDataDontReload.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$caching$CachePolicy[CachePolicy.ReloadIfExpiredAndReturnCacheData.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
