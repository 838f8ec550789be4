/*
 * Zero-argument callable bound to one DefaultHomeListCache that, on invoke, returns the result of
 * one of three static accessors of that class, chosen by the kind fixed at construction.
 */
package com.salesforce.easdk.impl.data.home;

import kotlin.jvm.functions.Function0;

public final class HomeListCacheCall implements Function0 {
    public final int kind;
    public final DefaultHomeListCache collection;

    public HomeListCacheCall(DefaultHomeListCache collection, int i) {
        kind = i;
        this.collection = collection;
    }

    @Override
    public final Object invoke() {
        DefaultHomeListCache collection = this.collection;
        // Kind 0 gives timeoutMillisOf, kind 1 gives homeListDaoOf, and any other value gives
        // userDaoOf.
        switch (kind) {
            case 0:
                return DefaultHomeListCache.timeoutMillisOf(collection);
            case 1:
                return DefaultHomeListCache.homeListDaoOf(collection);
            default:
                return DefaultHomeListCache.userDaoOf(collection);
        }
    }
}
