/*
 * TabBar used when the mobile tab bar feature is off: it shows no tabs, only restoring and saving
 * the injected TabStack and opening the Home tab. Its lifecycle hooks do nothing.
 */
package com.salesforce.chatter.tabbar.notab;

import android.os.Bundle;
import android.view.View;

import app.injection.MainActivityComponentImpl;
import app.injection.S1ComponentHolder;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.chatter.activity.router.RouteArgs;
import com.salesforce.chatter.tabbar.TabBar;

import javax.inject.Inject;

/**
 * S1 TabBar Adapter
 */
public class NoTabAdapter implements TabBar {

    @Inject
    TabStack tabStack;

    @Override
    public final void setupTabs(final View tabToolbar, final RouteArgs routeArgs) {
        // Saved state wins over intent extras, and an empty Bundle is the last resort, so
        // restoreState gets a Bundle even with no saved state or extras; getIntent is read only
        // when saved state is null.
        final Bundle savedInstanceState = routeArgs.getSavedInstanceState() != null
                                          ? routeArgs.getSavedInstanceState()
                                          : routeArgs.getIntent().getExtras() != null
                                          ? routeArgs.getIntent().getExtras()
                                          : new Bundle();

        tabStack.restoreState(savedInstanceState);
        // Switching after the restore lands on Home whatever tab the saved state held.
        tabStack.switchTab("Home");
        tabToolbar.setVisibility(View.GONE);
    }

    @Override
    public final void cleanup() {
        // NoOp
    }

    @Override
    public final void onResume() {
        // NoOp
    }

    @Override
    public final void onPause() {
        // NoOp
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        tabStack.saveState(outState);
    }

    public NoTabAdapter() {
        ((MainActivityComponentImpl) S1ComponentHolder.Companion.getComponent()).inject(this);
    }
}
