/*
 * Static setters that assign injected dependencies straight into TopToolbarPresenter fields, and
 * the TabStack into NoTabAdapter. Values are stored unchecked, so each must be set before the
 * target first uses it.
 */
package com.salesforce.chatter.tabbar.notab;

import app.log.KeyboardHelper;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class NoTabInjectors implements MembersInjector {
    public static void injectActivity(TopToolbarPresenter instance, S1MainFragmentActivity activity) {
        instance.activity = activity;
    }

    public static void injectAuraHelper(TopToolbarPresenter instance, AuraNavigator auraUtils) {
        instance.auraUtils = auraUtils;
    }

    public static void injectBridgeProvider(TopToolbarPresenter instance, BridgeProvider bridgeProvider) {
        instance.bridgeProvider = bridgeProvider;
    }

    public static void injectEventBus(TopToolbarPresenter instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * The KeyboardHelper lands in the presenter field named session.
     */
    public static void injectFocusHelper(TopToolbarPresenter instance, KeyboardHelper session) {
        instance.session = session;
    }

    /**
     * NoTabAdapter's setupTabs and onSaveInstanceState both dereference this tabStack, so it must
     * be set first.
     */
    public static void injectTabStack(NoTabAdapter instance, TabStack tabStackManager) {
        instance.tabStack = tabStackManager;
    }

    /**
     * Writes to the presenter's tabStackManager field, which differs from the tabStack field set
     * on NoTabAdapter.
     */
    public static void injectTabStackCopy(TopToolbarPresenter instance, TabStack tabStackManager) {
        instance.tabStackManager = tabStackManager;
    }

    public static void injectUserProvider(TopToolbarPresenter instance, UserProvider userProvider) {
        instance.userProvider = userProvider;
    }
}
