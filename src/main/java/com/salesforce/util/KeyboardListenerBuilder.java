/*
 * Builder that collects the main activity and a tab-bar callback. build then attaches a new
 * KeyboardVisibilityListener to the activity's container view as a global-layout listener and
 * returns it. setView must be called before build, because build finds the container through the
 * activity.
 */
package com.salesforce.util;

import android.view.View;

import com.salesforce.chatter.R;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.tabbar.tab.TabBarCallbacks;

public final class KeyboardListenerBuilder extends KeyboardListener.Builder {
    public S1MainFragmentActivity activity;
    public TabBarCallbacks tabItem;

    public final KeyboardListenerBuilder setView(S1MainFragmentActivity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Stores the callback in two places, tabItem and the inherited listener field, so the base
     * builder also sees it.
     */
    public final KeyboardListenerBuilder setCallback(TabBarCallbacks tabItem) {
        this.tabItem = tabItem;
        this.listener = tabItem;
        return this;
    }

    /**
     * Hooks the layout listener onto the activity's root container, the view that
     * MainTabBarController.cleanup removes it from.
     */
    public final com.salesforce.util.KeyboardVisibilityListener build() {
        View container = this.activity.findViewById(R.id.container_element);
        com.salesforce.util.KeyboardVisibilityListener layoutListener = new com.salesforce.util.KeyboardVisibilityListener(this, container);
        // Returning the listener lets the caller remove it later from the same container's view
        // tree observer.
        container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }
}
