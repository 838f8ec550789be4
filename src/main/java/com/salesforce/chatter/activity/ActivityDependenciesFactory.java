/*
 * Builds a new ActivityDependencies on each get call by constructing it empty and then pulling
 * each field's value from its own provider.
 */
package com.salesforce.chatter.activity;

import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.core.settings.FeatureManager;

import app.injection.ComponentProvider;

import dagger.internal.Factory;

public final class ActivityDependenciesFactory implements Factory {
    public final ComponentProvider navigationProvider;
    public final ComponentProvider featureManagerProvider;

    public ActivityDependenciesFactory(ComponentProvider navigationProvider, ComponentProvider featureManagerProvider) {
        this.navigationProvider = navigationProvider;
        this.featureManagerProvider = featureManagerProvider;
    }

    @Override
    public final Object get() {
        ActivityDependencies dependencies = new ActivityDependencies();
        // The fields are set after construction, so each cast throws at runtime if its provider
        // returns a different type.
        dependencies.navigation = (NavMenuNavigationPlan) this.navigationProvider.get();
        dependencies.featureManager = (FeatureManager) this.featureManagerProvider.get();
        return dependencies;
    }
}
