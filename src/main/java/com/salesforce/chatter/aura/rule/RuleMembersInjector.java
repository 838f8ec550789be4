/*
 * Static setters, each storing one dependency in one field of a rule, grouped under a class that
 * implements Dagger's MembersInjector. Rules that need several dependencies get several setters.
 * NavigateUrlRule has seven and UrlOpenCallable four. LaunchDialerRule and NavigateToFeedRule have
 * three each. OpenFeedDetailRule, OpenListViewRule, DraftSyncCallable and SyncDraftsCallable have
 * two each. The class is abstract and has no instance state, so the setters are used without an
 * instance.
 */
package com.salesforce.chatter.aura.rule;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.aura.CustomTabsLauncher;
import com.salesforce.chatter.navigation.ObjectPageFragmentFactory;
import com.salesforce.chatter.offline.NativePrimingController;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.ui.ActionBarHelper;

import app.bridge.AuraUrlLoader;

import dagger.Lazy;
import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Field setters used to inject the dependencies of the aura rules.
 */
public abstract class RuleMembersInjector implements MembersInjector
{
	/**
	 * UpdateSharableUrlRule is the one rule the factory injects through the S1 component rather
	 * than the app component.
	 */
	public static void injectSharableUrlEventBus(UpdateSharableUrlRule updateSharableUrlRule, EventBus eventBus)
	{
		updateSharableUrlRule.eventBus = eventBus;
	}

	/**
	 * AuraUrlLoader is the rule the factory builds for native:featureSupportCheck.
	 */
	public static void injectFeatureManagerIntoNativeFeature(AuraUrlLoader rule, FeatureManager service)
	{
		rule.featureManager = service;
	}

	public static void injectFeatureManagerIntoNavigateUrl(NavigateUrlRule rule, FeatureManager service)
	{
		rule.featureManager = service;
	}

	public static void injectFeedFacadeIntoFeedElementDetail(OpenFeedDetailRule rule, FeedFacade service)
	{
		rule.feedFacade = service;
	}

	public static void injectFeedFacadeIntoFeed(NavigateToFeedRule rule, FeedFacade service)
	{
		rule.feedFacade = service;
	}

	/**
	 * StartPrimingRule, built for offline:proxyPrimingXHRs, and PrimingControlRule, built for
	 * offline:sendNextPrimingResult, both take a NativePrimingController. Whether the two share
	 * one controller depends on what the caller passes.
	 */
	public static void injectOfflineIntoProxyPriming(StartPrimingRule rule, NativePrimingController offline)
	{
		rule.primingController = offline;
	}

	public static void injectOfflineIntoPrimingResult(PrimingControlRule rule, NativePrimingController offline)
	{
		rule.primingController = offline;
	}

	public static void injectNavigatorIntoNavigateUrl(NavigateUrlRule rule, ObjectPageFragmentFactory pageFragmentFactory)
	{
		rule.navigator = pageFragmentFactory;
	}

	public static void injectPluginCenterIntoDashboard(DashboardDisplayCallable dashboard, PluginCenter center)
	{
		dashboard.pluginCenter = center;
	}

	public static void injectPluginCenterIntoNavigateUrl(NavigateUrlRule url, PluginCenter center)
	{
		url.pluginCenter = center;
	}

	public static void injectPopupManagerIntoOpenPopup(UrlOpenCallable openPopup, CustomTabsLauncher popupHelper)
	{
		openPopup.customTabsLauncher = popupHelper;
	}

	/**
	 * The Lazy parameter is raw, so any Lazy is accepted. The field is declared as
	 * Lazy<SecuritySDKHelper>, and a Lazy of another type fails with ClassCastException only when
	 * LaunchDialerRule.call() uses its result.
	 */
	public static void injectLazyIntoLaunchDialer(LaunchDialerRule dialer, Lazy securitySdkHelperLazy)
	{
		dialer.securitySdkHelper = securitySdkHelperLazy;
	}

	public static void injectLazyIntoNavigateUrl(NavigateUrlRule navigateUrlRule, Lazy securitySDKHelperLazy)
	{
		navigateUrlRule.securitySdkHelper = securitySDKHelperLazy;
	}

	/**
	 * UrlOpenCallable receives the security helper directly, while LaunchDialerRule and
	 * NavigateUrlRule receive it wrapped in a Lazy and resolve it on use.
	 */
	public static void injectSecurityIntoOpenPopup(UrlOpenCallable openPopup, SecuritySDKHelper securitySDKHelper)
	{
		openPopup.securityHelper = securitySDKHelper;
	}

	public static void injectUserProviderIntoFeed(NavigateToFeedRule navigateToFeedRule, UserProvider provider)
	{
		navigateToFeedRule.userProvider = provider;
	}

	public static void injectUserProviderIntoNavigateUrl(NavigateUrlRule navigateUrlRule, UserProvider provider)
	{
		navigateUrlRule.userProvider = provider;
	}

	public static void injectUserProviderIntoBridgeRule(DraftSyncCallable draftSyncCallable, UserProvider provider)
	{
		draftSyncCallable.userProvider = provider;
	}

	public static void injectUserProviderIntoDrafts(SyncDraftsCallable syncDraftsCallable, UserProvider provider)
	{
		syncDraftsCallable.userProvider = provider;
	}

	public static void injectUiIntoQuickAction(QuickActionMessageRule quickAction, ActionBarHelper actionBarHelper)
	{
		quickAction.actionBarHelper = actionBarHelper;
	}

	public static void injectChatterAppIntoDialer(LaunchDialerRule dialerRule, ChatterApp chatterApp)
	{
		dialerRule.chatterApp = chatterApp;
	}

	/**
	 * OpenListViewRule and OpenRelatedListRule both take an AuraNavigator, stored in
	 * listViewFactory and relatedListFactory respectively.
	 */
	public static void injectAuraIntoList(OpenListViewRule listRule, AuraNavigator listViewFactory)
	{
		listRule.listViewFactory = listViewFactory;
	}

	public static void injectAuraIntoRelatedList(OpenRelatedListRule listRule, AuraNavigator relatedListFactory)
	{
		listRule.relatedListFactory = relatedListFactory;
	}

	/**
	 * DraftRunnableNavigationRule is the factory's rule for force:showToast and force:showMessage,
	 * and it keeps the navigator in its auraSession field.
	 */
	public static void injectAuraIntoToast(DraftRunnableNavigationRule navRule, AuraNavigator auraNavigator)
	{
		navRule.auraSession = auraNavigator;
	}

	/**
	 * OpenRecordRule serves both force:navigateToSObject and force:afterRecordSave in the factory.
	 */
	public static void injectBrandingIntoAfterSave(OpenRecordRule openRecordRule, BrandingProvider brandingProvider)
	{
		openRecordRule.brandingProvider = brandingProvider;
	}

	public static void injectEventBusIntoDialer(LaunchDialerRule dialer, EventBus eventBus)
	{
		dialer.eventBus = eventBus;
	}

	public static void injectChatterBoxProviderIntoNavigateUrl(NavigateUrlRule navigateUrlRule, EnhancedChatterBoxAppProvider chatterBoxAppProvider)
	{
		navigateUrlRule.chatterBoxAppProvider = chatterBoxAppProvider;
	}

	public static void injectClientProviderIntoOpenPopup(UrlOpenCallable openPopup, EnhancedClientProvider clientProvider)
	{
		openPopup.clientProvider = clientProvider;
	}

	/**
	 * Each event-bus setter overwrites the field, so calling one again replaces the bus that the
	 * rule posts to.
	 */
	public static void injectEventBusIntoFeed(DisplayNativeFeedRule eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoRecordDeleted(RecordDeletedRule eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoNavigateComponent(NavigateToComponentRule eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	/**
	 * PushUrlFragmentRule is the factory's rule for force:navigateToCanvasApp.
	 */
	public static void injectEventBusIntoCanvasApp(PushUrlFragmentRule eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoFeedElementDetail(OpenFeedDetailRule eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoNavigateHome(ResetPanelRule eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoListRule(OpenListViewRule eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoFeedRule(NavigateToFeedRule eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoNavigateUrl(NavigateUrlRule eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoBridgeRule(DraftSyncCallable eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoDrafts(SyncDraftsCallable eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	/**
	 * RefreshCallable is the factory's rule for one:back.
	 */
	public static void injectEventBusIntoBack(RefreshCallable eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoOpenPopup(UrlOpenCallable eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoPostCreated(FeedItemCallable eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoToggleSpinner(ShowSpinnerRule eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoUpdateActions(UpdateActionsRule eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}

	public static void injectEventBusIntoScrollSettings(PullToRefreshRule eventFactory, EventBus eventBus)
	{
		eventFactory.eventBus = eventBus;
	}
}
