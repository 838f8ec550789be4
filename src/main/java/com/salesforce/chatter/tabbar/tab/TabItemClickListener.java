/*
 * Binds one tab item to the bottom tab bar. A click on any view it is attached to selects the
 * stored tab and item view, passing true, and the clicked view itself is ignored.
 */
package com.salesforce.chatter.tabbar.tab;

import android.view.View;

public final class TabItemClickListener implements View.OnClickListener {
    public final S1BottomTabBarView tabBarView;
    public final S1BottomTabBarItemView itemView;
    public final TabBarItem tab;

    public TabItemClickListener(S1BottomTabBarView s1BottomTabBarView, TabBarItem tabBarItem, S1BottomTabBarItemView s1BottomTabBarItemView) {
        this.tabBarView = s1BottomTabBarView;
        this.tab = tabBarItem;
        this.itemView = s1BottomTabBarItemView;
    }

    @Override
    public final void onClick(View view) {
        this.tabBarView.onTabSelected(this.tab, this.itemView, true);
    }
}
