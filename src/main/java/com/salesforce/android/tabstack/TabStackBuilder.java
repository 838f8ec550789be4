/*
 * Collects the constructor arguments of TabStackManager; TabStack.builder fills every field,
 * taking the event bus from the dagger component.
 */
package com.salesforce.android.tabstack;

import androidx.fragment.app.FragmentManager;

import app.tabstack.TabStackManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Builder for {@link TabStack} instances.
 */
public final class TabStackBuilder extends TabStack.TabStackBuilderBase {

    public FragmentManager fragmentManager;
    public Boolean showTabBar;
    /**
     * TabStack.builder defaults this to 1, and showTabBar and popAllFragments to false.
     */
    public Integer tabCount;
    public Boolean popAllFragments;
    public EventBus eventBus;

    /**
     * Names every null field in one exception; with showTabBar and tabCount unset the message is
     * Missing required properties: showTabBar tabCount. When all are set they go to a new
     * TabStackManager.
     */
    public final TabStackManager autoBuild() {
    	String missing = "";
        if (this.fragmentManager == null) {
            missing = " fragmentManager";
        }
        if (this.showTabBar == null) {
            missing += " showTabBar";
        }
        if (this.tabCount == null) {
            missing += " tabCount";
        }
        if (this.popAllFragments == null) {
            missing += " popAllFragments";
        }
        if (this.eventBus == null) {
            missing += " eventBus";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new TabStackManager(
            this.fragmentManager,
            this.showTabBar,
            this.tabCount,
            this.popAllFragments,
            this.eventBus);
    }
}
