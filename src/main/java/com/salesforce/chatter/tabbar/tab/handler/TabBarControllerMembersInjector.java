/*
 * Static setters through which Dagger member injection assigns each dependency straight onto a
 * public field of a ShareLinkMenu. Each method writes exactly one field and checks nothing, so a
 * null argument is stored as given. Being abstract, the class is not instantiated itself and only
 * carries these helpers.
 */
package com.salesforce.chatter.tabbar.tab.handler;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.onboarding.OnboardingManager2;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

public abstract class TabBarControllerMembersInjector implements
		MembersInjector<ShareLinkMenu> {
	public static void injectActivity(ShareLinkMenu instance,
			S1MainFragmentActivity activity) {
		instance.activity = activity;
	}

	public static void injectBrandingProvider(ShareLinkMenu instance,
			BrandingProvider brandingProvider) {
		instance.brandingProvider = brandingProvider;
	}

	public static void injectApp(ShareLinkMenu instance, ChatterApp chatterApp) {
		instance.chatterApp = chatterApp;
	}

	public static void injectFeatureManager(ShareLinkMenu instance,
			FeatureManager featureManager) {
		instance.featureManager = featureManager;
	}

	public static void injectOnboardingManager(ShareLinkMenu instance,
			OnboardingManager2 onboardingManager) {
		// The onboarding manager lands in the field named onboardingTooltips, which
		// RecordHomeShareObserver reads to trigger its tooltip.
		instance.onboardingTooltips = onboardingManager;
	}

	public static void injectUserProvider(ShareLinkMenu instance,
			UserProvider userProvider) {
		instance.userProvider = userProvider;
	}
}
