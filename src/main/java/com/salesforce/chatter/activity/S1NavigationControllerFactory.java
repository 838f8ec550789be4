/*
 * Builds a new StageLeftDataLoader on each get call, as a Dagger factory. It fills the loader's
 * five injected fields from the providers stored at construction. SwitchingInjectionFactory's id 0
 * branch casts one of its providers to this class to get the stage-left loader.
 */
package com.salesforce.chatter.activity;

import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.core.settings.FeatureManager;

import app.injection.ComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class S1NavigationControllerFactory implements Factory {
    /**
     * Supplies the NavMenuNavigationPlan for the loader's navigation field; navigationPlanProvider
     * supplies the LexNavigationPlan.
     */
    public final ComponentProvider navigationProvider;
    public final Provider activityProvider;
    public final ComponentProvider featureManagerProvider;
    public final ComponentProvider navigationPlanProvider;
    public final ComponentProvider eventBusProvider;

    /**
     * Parameters map by position: navigation, activity, feature manager, navigation plan, event
     * bus. Four share the ComponentProvider type, so a swapped argument compiles and fails only at
     * a cast in get.
     */
    public S1NavigationControllerFactory(ComponentProvider componentProvider, Provider provider, ComponentProvider componentProvider2, ComponentProvider componentProvider3, ComponentProvider componentProvider4) {
        this.navigationProvider = componentProvider;
        this.activityProvider = provider;
        this.featureManagerProvider = componentProvider2;
        this.navigationPlanProvider = componentProvider3;
        this.eventBusProvider = componentProvider4;
    }

    @Override
    public final Object get() {
        // The no-argument constructor leaves every dependency unset, so the loader must not be
        // used until the assignments below have run.
        StageLeftDataLoader stageLeftDataLoader = new StageLeftDataLoader();
        stageLeftDataLoader.navigation = (NavMenuNavigationPlan) this.navigationProvider.get();
        stageLeftDataLoader.activity = (S1MainFragmentActivity) this.activityProvider.get();
        stageLeftDataLoader.featureManager = (FeatureManager) this.featureManagerProvider.get();
        stageLeftDataLoader.navigationPlan = (LexNavigationPlan) this.navigationPlanProvider.get();
        stageLeftDataLoader.eventBus = (EventBus) this.eventBusProvider.get();
        return stageLeftDataLoader;
    }
}
