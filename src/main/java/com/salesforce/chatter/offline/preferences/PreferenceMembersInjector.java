/*
 * Static setters that place injected dependencies into the public fields of an
 * OfflinePreferencesFragment. Each method assigns one field without any checks.
 */
package com.salesforce.chatter.offline.preferences;

import app.log.KeyboardHelper;

import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class PreferenceMembersInjector implements MembersInjector {
    public static void injectEventBus(final OfflinePreferencesFragment instance, final EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectConfiguration(final OfflinePreferencesFragment instance, final KeyboardHelper keyboardUtil) {
        instance.keyboardUtil = keyboardUtil;
    }

    public static void injectUserProvider(final OfflinePreferencesFragment instance, final UserProvider userProvider) {
        instance.userProvider = userProvider;
    }
}
