/*
 * Provides static setters that store a given EventBus and PluginCenter in a
 * PluginFragmentCallbacks instance's fields. BroadcastingObserver later posts through the stored
 * eventBus.
 */
package com.salesforce.plugins.ui;

import com.salesforce.android.plugins.PluginCenter;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class PluginInjector implements MembersInjector<PluginFragmentCallbacks> {
    public static void injectEventBus(PluginFragmentCallbacks instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPluginCenter(PluginFragmentCallbacks instance, PluginCenter pluginCenter) {
        instance.pluginCenter = pluginCenter;
    }
}
