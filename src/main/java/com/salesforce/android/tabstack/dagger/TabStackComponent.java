/*
 * Dagger component built from EventBusModule that hands out the EventBus that module provides.
 */
package com.salesforce.android.tabstack.dagger;

import dagger.modules.EventBusModule;

import dagger.Component;

import org.greenrobot.eventbus.EventBus;

@Component(modules = { EventBusModule.class })
public interface TabStackComponent {

    EventBus eventBus();
}
