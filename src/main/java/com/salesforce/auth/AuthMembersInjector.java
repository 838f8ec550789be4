/*
 * Static setters that assign dependencies straight onto fields of the login activities,
 * SessionManager, FloatingBubbleService and AccountRefreshReceiver, in the shape Dagger members
 * injectors use. Each method takes a target instance and one dependency and does a single field
 * assignment, so every target field must be visible to this package. The class implements
 * MembersInjector only abstractly, and all of its logic is in these static methods. Nothing is
 * checked, so a null argument is stored as null and shows up only when the target later
 * dereferences the field.
 */
package com.salesforce.auth;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

import app.log.BuildType;

import org.greenrobot.eventbus.EventBus;

public abstract class AuthMembersInjector implements MembersInjector {

	/**
	 * The three branding setters for the login, EULA and server picker screens each write their
	 * target's brandingProvider field.
	 */
	public static void injectLoginBrandingProvider(ChatterLoginActivity activity, BrandingProvider brandingProvider) {
		activity.brandingProvider = brandingProvider;
	}

	public static void injectEulaBrandingProvider(ChatterLoginEulaActivity eulaActivity, BrandingProvider brandingProvider) {
		eulaActivity.brandingProvider = brandingProvider;
	}

	public static void injectServerPickerBrandingProvider(ChatterServerPickerActivity activity, BrandingProvider brandingProvider) {
		activity.brandingProvider = brandingProvider;
	}

	public static void injectAuthServiceBridgeProvider(FloatingBubbleService authService, BridgeProvider bridgeProvider) {
		authService.bridgeProvider = bridgeProvider;
	}

	public static void injectDependenciesBridgeProvider(AccountRefreshReceiver dependencies, BridgeProvider bridgeProvider) {
		dependencies.bridgeProvider = bridgeProvider;
	}

	/**
	 * The BuildType value goes into the activity's buildConfig field.
	 */
	public static void injectLoginAnalytics(ChatterLoginActivity activity, BuildType analytics) {
		activity.buildConfig = analytics;
	}

	public static void injectLoginChatterApp(ChatterLoginActivity activity, ChatterApp chatterApp) {
		activity.chatterApp = chatterApp;
	}

	/**
	 * SessionManager's chatterApp is dereferenced without null checks by removeUser and by
	 * LoginDelegateImpl.logout and getUserAgent, so it must be injected before any of them runs.
	 */
	public static void injectSessionChatterApp(SessionManager sessionManager, ChatterApp chatterApp) {
		sessionManager.chatterApp = chatterApp;
	}

	/**
	 * LoginDelegateImpl.getUserAgent reads this value's context to look up the build type, so it
	 * has to be set before a user agent is built.
	 */
	public static void injectSessionAnalytics(SessionManager sessionManager, BuildType analytics) {
		sessionManager.analytics = analytics;
	}

	/**
	 * RevokeTokensCallable.call reads this field directly to get its RestClient, so it must be
	 * injected before a revoke runs.
	 */
	public static void injectAuthServiceClientProvider(FloatingBubbleService authService, EnhancedClientProvider enhancedClientProvider) {
		authService.enhancedClientProvider = enhancedClientProvider;
	}

	public static void injectDependenciesClientProvider(AccountRefreshReceiver dependencies, EnhancedClientProvider enhancedClientProvider) {
		dependencies.enhancedClientProvider = enhancedClientProvider;
	}

	public static void injectSessionEventBus(SessionManager sessionManager, EventBus eventBus) {
		sessionManager.eventBus = eventBus;
	}

	public static void injectRoboTestEventBus(RoboTestLoginActivity activity, EventBus eventBus) {
		activity.eventBus = eventBus;
	}

	public static void injectDependenciesEventBus(AccountRefreshReceiver dependencies, EventBus eventBus) {
		dependencies.eventBus = eventBus;
	}

	public static void injectDependenciesFeatureManager(AccountRefreshReceiver dependencies, FeatureManager featureManager) {
		dependencies.featureManager = featureManager;
	}

	public static void injectDependenciesImageMgr(AccountRefreshReceiver dependencies, ImageMgr imageMgr) {
		dependencies.imageMgr = imageMgr;
	}

	public static void injectDependenciesOrgSettingsProvider(AccountRefreshReceiver dependencies, OrgSettingsProvider orgSettingsProvider) {
		dependencies.orgSettingsProvider = orgSettingsProvider;
	}

	public static void injectSessionUserProvider(SessionManager sessionManager, UserProvider userProvider) {
		sessionManager.userProvider = userProvider;
	}

	public static void injectAuthServiceUserProvider(FloatingBubbleService authService, UserProvider userProvider) {
		authService.userProvider = userProvider;
	}

	public static void injectRoboTestUserProvider(RoboTestLoginActivity activity, UserProvider userProvider) {
		activity.userProvider = userProvider;
	}

	public static void injectDependenciesUserProvider(AccountRefreshReceiver dependencies, UserProvider userProvider) {
		dependencies.userProvider = userProvider;
	}

	/**
	 * The injectRefresh setters write the same AccountRefreshReceiver fields as the
	 * injectDependencies setters; when both run for one field, the later call's value is the one
	 * kept.
	 */
	public static void injectRefreshUserProvider(AccountRefreshReceiver receiver, UserProvider userProvider) {
		receiver.userProvider = userProvider;
	}

	public static void injectRefreshClientProvider(AccountRefreshReceiver receiver, EnhancedClientProvider enhancedClientProvider) {
		receiver.enhancedClientProvider = enhancedClientProvider;
	}

	public static void injectRefreshImageMgr(AccountRefreshReceiver receiver, ImageMgr imageMgr) {
		receiver.imageMgr = imageMgr;
	}

	public static void injectRefreshOrgSettingsProvider(AccountRefreshReceiver receiver, OrgSettingsProvider orgSettingsProvider) {
		receiver.orgSettingsProvider = orgSettingsProvider;
	}

	public static void injectRefreshEventBus(AccountRefreshReceiver receiver, EventBus eventBus) {
		receiver.eventBus = eventBus;
	}

	public static void injectRefreshBridgeProvider(AccountRefreshReceiver receiver, BridgeProvider bridgeProvider) {
		receiver.bridgeProvider = bridgeProvider;
	}

	public static void injectRefreshFeatureManager(AccountRefreshReceiver receiver, FeatureManager featureManager) {
		receiver.featureManager = featureManager;
	}
}
