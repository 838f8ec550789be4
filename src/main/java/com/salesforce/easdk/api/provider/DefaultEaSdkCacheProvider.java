/*
 * Supplies the SDK's home list and favorites caches and reports no disk encryption key. Each cache
 * is created through a ServiceFactory initializer the first time it is requested, and that same
 * instance is returned on later calls. A login status change passes the flag to the home list
 * cache and empties the favorites cache. Because that goes through the getters, it creates both
 * caches if they do not exist yet.
 */
package com.salesforce.easdk.api.provider;

import app.factory.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public class DefaultEaSdkCacheProvider implements EaSdkCacheProvider {
    public final Lazy homeListCache = LazyKt.lazy(new ServiceFactory(6));
    public final Lazy favoritesCache = LazyKt.lazy(new ServiceFactory(7));

    @Override
    public final String getDiskEncryptionKey() {
        return null;
    }

    @Override
    public final HomeListCache getHomeListCache() {
        return (HomeListCache) this.homeListCache.getValue();
    }

    @Override
    public final FavoritesCache getFavoritesCache() {
        return (FavoritesCache) this.favoritesCache.getValue();
    }

    @Override
    public final void onLoginStatusChanged(boolean isLoggedIn) {
        getHomeListCache().onLoginStatusChanged(isLoggedIn);
        getFavoritesCache().clear();
    }
}
