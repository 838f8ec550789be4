/*
 * Static helpers that assign an EventBus straight to the eventBus field of a ChatterboxActivity or
 * a ListControlFragment.
 */
package com.salesforce.chatterbox.lib.ui;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class ChatterboxMembersInjector implements MembersInjector {
    public static void injectEventBus(ChatterboxActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectFragmentEventBus(ListControlFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
