/*
 * Menu item click listener that forwards a favorites star tap to the toolbar's topToolbar handler
 * and reports the click as consumed by returning true.
 */
package com.salesforce.chatter.tabbar;

import android.view.MenuItem;

public final class FavoritesStarClickListener implements MenuItem.OnMenuItemClickListener {
    public final S1TopToolbar toolbar;

    public FavoritesStarClickListener(final S1TopToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        toolbar.topToolbar.onFavoritesStarClicked();
        return true;
    }
}
