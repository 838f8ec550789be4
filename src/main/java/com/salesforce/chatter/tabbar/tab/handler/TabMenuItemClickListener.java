/*
 * Menu click handler that, when its item is tapped, asks the ShareLinkMenu to share text for the
 * fragment and tag captured at construction.
 */
package com.salesforce.chatter.tabbar.tab.handler;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

/**
 * {@link android.view.MenuItem.OnMenuItemClickListener} implementation that shares through the {@link ShareLinkMenu}.
 */
public final class TabMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    public final ShareLinkMenu tabBarController;
    public final String tag;
    public final Fragment fragment;

    public TabMenuItemClickListener(ShareLinkMenu tabBarController, String tag, Fragment fragment) {
        this.tabBarController = tabBarController;
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        tabBarController.shareText(fragment, tag);
        // Returning true reports the click as consumed, so Android does no further handling of
        // this item.
        return true;
    }
}
