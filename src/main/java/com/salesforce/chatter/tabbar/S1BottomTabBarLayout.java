/*
 * Hosts the bottom tab bar: the constructor injects the shared TabStack and picks one TabBar
 * implementation from the mobile tab bar feature flag, and the activity then drives it through
 * pause, resume and release. Each of those lifecycle calls touches both the TabStack and the
 * chosen TabBar.
 */
package com.salesforce.chatter.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.VisibleForTesting;

import app.component.AppComponentHolder;
import app.injection.MainActivityComponentImpl;
import app.injection.S1ComponentHolder;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.chatter.tabbar.notab.NoTabAdapter;
import com.salesforce.chatter.tabbar.tab.MainTabBarController;

import javax.inject.Inject;

/**
 * Layout for Bottom Tab Bar (S1 Style)
 */
public class S1BottomTabBarLayout extends LinearLayout {
    @Inject
    TabStack tabStack;

    public final TabBar tabBar;

    public S1BottomTabBarLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        ((MainActivityComponentImpl) S1ComponentHolder.Companion.getComponent()).inject(this);

        // The flag is read once per layout; since tabBar is final, a later flag change only takes
        // effect in a new layout.
        if (AppComponentHolder.component().featureManager().isMobileTabBarEnabled()) {
            tabBar = new MainTabBarController();
        } else {
            tabBar = new NoTabAdapter();
        }
    }

    public final void releaseTabs() {
        tabBar.cleanup();
        this.tabStack.clear();
    }

    public final void pauseTabs() {
        final TabStack tabStackManager = tabStack;
        if (tabStackManager.getEventBus().isRegistered(tabStackManager)) {
            tabStackManager.getEventBus().unregister(tabStackManager);
        }
        tabBar.onPause();
    }

    public final void resumeTabs() {
        final TabStack tabStackManager = tabStack;
        // setup runs before re-registering, and the guard avoids a second register, which EventBus
        // rejects for a subscriber that is already registered.
        tabStackManager.setup();
        if (!tabStackManager.getEventBus().isRegistered(tabStackManager)) {
            tabStackManager.getEventBus().register(tabStackManager);
        }
        tabBar.onResume();
    }

    @VisibleForTesting
    public TabBar getTabBar() {
        return tabBar;
    }
}
