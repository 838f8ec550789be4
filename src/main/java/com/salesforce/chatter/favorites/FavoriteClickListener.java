/*
 * Routes a view click to one of five static fragment handlers, chosen by the integer source fixed
 * at construction, so one listener class can stand in for several distinct click callbacks.
 */
package com.salesforce.chatter.favorites;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int source;

    public final Fragment target;

    public FavoriteClickListener(Fragment target, int source) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int source = this.source;
        Fragment target = this.target;
        // Sources 0 to 3 select FavoriteFragment handlers and every other value, including
        // negatives, selects the tab bar's clear-search handler. So target must be a
        // FavoriteFragment for 0 to 3 and a FavoriteTabBarFragment otherwise, or the cast throws
        // ClassCastException at click time.
        switch (source) {
            case 0:
                FavoriteFragment.dismissOnClick((FavoriteFragment) target, view);
                return;
            case 1:
                FavoriteFragment.dismissIfAdded((FavoriteFragment) target, view);
                return;
            case 2:
                FavoriteFragment.toggleSheetOnClick((FavoriteFragment) target, view);
                return;
            case 3:
                FavoriteFragment.clearSearchOnClick((FavoriteFragment) target, view);
                return;
            default:
                FavoriteTabBarFragment.Companion.onClearSearchClicked((FavoriteTabBarFragment) target, view);
                return;
        }
    }
}
