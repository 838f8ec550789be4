/*
 * Sends an editor action from a search field to either FavoriteFragment or FavoriteTabBarFragment,
 * chosen by source, and returns that handler's answer on whether the action was consumed.
 */
package com.salesforce.chatter.favorites;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class FavoriteEditorActionListener implements TextView.OnEditorActionListener {
    public final int source;

    public final Fragment target;

    public FavoriteEditorActionListener(Fragment target, int source) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only source 0 reaches FavoriteFragment; any other value casts target to
        // FavoriteTabBarFragment.
        if (this.source != 0) {
            return FavoriteTabBarFragment.Companion.onEditorAction((FavoriteTabBarFragment) this.target, textView, i, keyEvent);
        }
        return FavoriteFragment.onSearchEditorAction((FavoriteFragment) this.target, textView, i, keyEvent);
    }
}
