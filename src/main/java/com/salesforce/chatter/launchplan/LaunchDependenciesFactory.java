/*
 * Builds an AppLaunchPlan on each get() call by pulling one object from each of the fourteen
 * providers given to the constructor and casting it into the matching plan field. The constructor
 * only stores the providers; nothing is fetched until get(). get() calls the providers in field
 * order and returns a new plan every time. A provider that yields an object of another type makes
 * its cast throw ClassCastException, and no plan is returned.
 */
package com.salesforce.chatter.launchplan;

import com.salesforce.auth.AccountRefreshReceiver;
import com.salesforce.auth.AccountRefreshReceiver_Factory;
import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import app.log.BuildType;
import app.eldania.PluginsManager;
import startup.PrefetchPod;
import app.injection.ComponentProvider;
import scope.ScopedProvider;
import app.datasync.DataSyncQueue;
import app.datasync.PodSyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LaunchDependenciesFactory implements Factory {

	public final ComponentProvider clientProvider;
	public final Provider chatterProvider;
	public final ScopedProvider orgSettingsProvider;
	public final ScopedProvider featureManagerProvider;
	/**
	 * Feeds plan.podSyncManager in get().
	 */
	public final ScopedProvider settingsProvider;
	/**
	 * Feeds plan.userProvider.
	 */
	public final ScopedProvider userProviderSource;
	public final ComponentProvider chatterAppProvider;
	/**
	 * Feeds plan.pluginsManager.
	 */
	public final ScopedProvider navigationProvider;
	public final ComponentProvider eventBusProvider;
	/**
	 * Feeds plan.dataSyncQueue.
	 */
	public final ComponentProvider activityRouterProvider;
	/**
	 * Feeds plan.authDependencies with an AccountRefreshReceiver.
	 */
	public final AccountRefreshReceiver_Factory authProvider;
	/**
	 * Feeds plan.chatterBoxAppProvider.
	 */
	public final ComponentProvider chatterBoxProvider;
	/**
	 * Feeds plan.prefetchPod.
	 */
	public final ComponentProvider sessionProvider;
	/**
	 * Feeds plan.buildType.
	 */
	public final ComponentProvider loggerProvider;

	public LaunchDependenciesFactory(
	    final ComponentProvider clientProvider,
	    final Provider chatterProvider,
	    final ScopedProvider orgSettingsProvider,
	    final ScopedProvider featureManagerProvider,
	    final ScopedProvider settingsProvider,
	    final ScopedProvider userProviderSource,
	    final ComponentProvider chatterAppProvider,
	    final ScopedProvider navigationProvider,
	    final ComponentProvider eventBusProvider,
	    final ComponentProvider activityRouterProvider,
	    final AccountRefreshReceiver_Factory authProvider,
	    final ComponentProvider chatterBoxProvider,
	    final ComponentProvider sessionProvider,
	    final ComponentProvider loggerProvider) {
		this.clientProvider = clientProvider;
		this.chatterProvider = chatterProvider;
		this.orgSettingsProvider = orgSettingsProvider;
		this.featureManagerProvider = featureManagerProvider;
		this.settingsProvider = settingsProvider;
		this.userProviderSource = userProviderSource;
		this.chatterAppProvider = chatterAppProvider;
		this.navigationProvider = navigationProvider;
		this.eventBusProvider = eventBusProvider;
		this.activityRouterProvider = activityRouterProvider;
		this.authProvider = authProvider;
		this.chatterBoxProvider = chatterBoxProvider;
		this.sessionProvider = sessionProvider;
		this.loggerProvider = loggerProvider;
	}

	@Override
	public final Object get() {
		// A fresh plan per call. Its fields are filled one at a time, so a provider that throws
		// partway leaves the partly filled plan unreturned.
		final AppLaunchPlan plan = new AppLaunchPlan();
		plan.clientProvider = (EnhancedClientProvider) clientProvider.get();
		plan.chatter = (Chatter) chatterProvider.get();
		plan.orgSettingsProvider = (OrgSettingsProvider) orgSettingsProvider.get();
		plan.featureManager = (FeatureManager) featureManagerProvider.get();
		plan.podSyncManager = (PodSyncManager) settingsProvider.get();
		plan.userProvider = (UserProvider) userProviderSource.get();
		plan.chatterApp = (ChatterApp) chatterAppProvider.get();
		plan.pluginsManager = (PluginsManager) navigationProvider.get();
		plan.eventBus = (EventBus) eventBusProvider.get();
		plan.dataSyncQueue = (DataSyncQueue) activityRouterProvider.get();
		plan.authDependencies = (AccountRefreshReceiver) authProvider.get();
		plan.chatterBoxAppProvider = (EnhancedChatterBoxAppProvider) chatterBoxProvider.get();
		plan.prefetchPod = (PrefetchPod) sessionProvider.get();
		plan.buildType = (BuildType) loggerProvider.get();
		return plan;
	}
}
