/*
 * Static setters that the dependency injection framework uses to fill the package-private @Inject
 * fields of OnboardingManager2. Each setter assigns one field directly.
 */
package com.salesforce.chatter.onboarding;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.core.settings.FeatureManager;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class OnboardingManagerMembersInjector implements MembersInjector<OnboardingManager2> {
    public static void injectEventBus(OnboardingManager2 heldData, EventBus eventBus) {
        heldData.eventBus = eventBus;
    }

    public static void injectFeatureManager(OnboardingManager2 heldData, FeatureManager featureManager) {
        heldData.featureManager = featureManager;
    }

    public static void injectBrandingProvider(OnboardingManager2 heldData, BrandingProvider brandingProvider) {
        heldData.brandingProvider = brandingProvider;
    }
}
