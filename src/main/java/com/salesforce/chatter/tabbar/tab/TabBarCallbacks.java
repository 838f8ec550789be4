/*
 * Serves MainTabBarController as two kinds of callback, with value holding a String in one role
 * and a View in the other. As a Consumer it redraws the tabs from the stored string and logs a tab
 * bar init failure. As a keyboard listener it hides the view and copilot while the keyboard is up
 * and restores them when the keyboard goes down.
 */
package com.salesforce.chatter.tabbar.tab;

import android.view.View;

import app.log.AppLogger;

import com.salesforce.util.KeyboardListener;

import io.reactivex.functions.Consumer;

public final class TabBarCallbacks implements Consumer, KeyboardListener.Builder.KeyboardVisibilityListener {
    public final MainTabBarController presenter;
    public final Object value;

    public TabBarCallbacks(MainTabBarController main, Object obj) {
        this.presenter = main;
        this.value = obj;
    }

    @Override
    public final void accept(Object obj) {
        MainTabBarController mainTabBarController = this.presenter;
        mainTabBarController.getTabBarView().updateTabs((String) this.value, null, mainTabBarController.featureManager.isPlatformNavEnabled());
        mainTabBarController.updateCopilotVisibilityBasedOnRoute();
        AppLogger.logError("Failed to init S1BottomTabBarView");
    }

    @Override
    public final void keyboardVisibility(boolean z) {
        MainTabBarController mainTabBarController = this.presenter;
        // Acts only while getTabBarVisible is false; the isShown checks keep repeated keyboard
        // events from toggling the view twice.
        if (!mainTabBarController.getTabBarVisible()) {
            View view = (View) this.value;
            if (z) {
                if (view.isShown()) {
                    view.setVisibility(8);
                    mainTabBarController.setCopilotVisible(false);
                    return;
                }
                return;
            }
            if (!view.isShown()) {
                view.setVisibility(0);
                mainTabBarController.setCopilotVisible(true);
            }
        }
    }
}
