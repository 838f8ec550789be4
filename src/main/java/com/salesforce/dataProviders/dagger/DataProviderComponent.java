/*
 * Dagger component that builds its EventBus from EventBusModule and exposes it to callers.
 */
package com.salesforce.dataProviders.dagger;

import app.di4.EventBusModule;

import dagger.Component;

import org.greenrobot.eventbus.EventBus;

@Component(modules = {EventBusModule.class})
public interface DataProviderComponent {

    EventBus eventBus();
}
