/*
 * Builds a PushStatusManager from three providers, casting each provider's raw result to the app,
 * event bus or feature manager type. A provider that yields the wrong type fails with
 * ClassCastException at get.
 */
package com.salesforce.chatter.push;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.core.settings.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates the push status manager from the app, event bus and feature manager providers.
 */
public final class PushStatusManagerFactory implements Factory {
    public final Provider appProvider;
    public final Provider eventBusProvider;
    public final Provider featureManagerProvider;

    public PushStatusManagerFactory(Provider appProvider, Provider eventBusProvider, Provider featureManagerProvider) {
        this.appProvider = appProvider;
        this.eventBusProvider = eventBusProvider;
        this.featureManagerProvider = featureManagerProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new manager, so two calls give two managers, each with its own
        // pending and appInForeground flags.
        return new PushStatusManager((ChatterApp) appProvider.get(), (EventBus) eventBusProvider.get(),
                (FeatureManager) featureManagerProvider.get());
    }
}
