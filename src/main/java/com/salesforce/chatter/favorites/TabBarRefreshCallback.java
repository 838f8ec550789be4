/*
 * Ties a FavoriteTabBarFragment to a favorites subscription: each loaded list goes to the tab
 * bar's static onFavoritesLoaded handler with the fragment, and run, used as an Action, has the
 * fragment swap its view.
 */
package com.salesforce.chatter.favorites;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class TabBarRefreshCallback implements Action, Consumer<List> {

    public final FavoriteTabBarFragment mFavoriteTabBarFragment;

    public TabBarRefreshCallback(FavoriteTabBarFragment favoriteTabBarFragment) {
        mFavoriteTabBarFragment = favoriteTabBarFragment;
    }

    @Override
    public void run() throws Exception {
        mFavoriteTabBarFragment.swapView();
    }

    @Override
    public void accept(List list) throws Exception {
        FavoriteTabBarFragment.Companion.onFavoritesLoaded(mFavoriteTabBarFragment, list);
    }

}
