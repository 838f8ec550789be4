/*
 * Forwards every focus change, with the view and its new focus flag, to the tab bar's search-focus
 * handler.
 */
package com.salesforce.chatter.favorites;

import android.view.View;

public final class FavoriteFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean z) {
        FavoriteTabBarFragment.Companion.onSearchFocusChanged(view, z);
    }
}
