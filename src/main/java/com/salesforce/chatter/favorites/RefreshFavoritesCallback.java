/*
 * Binds a page number to a favorites-refresh subscription: each list it receives is forwarded,
 * together with that page number, to FavoriteUtil.onFavoritesLoaded.
 */
package com.salesforce.chatter.favorites;

import com.salesforce.chatter.providers.implementation.ChatterAppController;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RefreshFavoritesCallback implements Consumer<List>, Predicate<Long> {

    public final int mPageNumber;

    public RefreshFavoritesCallback(int pageNumber) {
        mPageNumber = pageNumber;
    }

    /**
     * Passes only for page numbers of zero or below, so 0 gives true and 1 gives false; the Long
     * argument is not read.
     */
    @Override
    public boolean test(Long ignore) throws Exception {
        AtomicBoolean librariesLoaded = ChatterAppController.librariesLoaded;
        return mPageNumber <= 0;
    }

    @Override
    public void accept(List favorites) throws Exception {
        FavoriteUtil.onFavoritesLoaded(mPageNumber, favorites);
    }

}
