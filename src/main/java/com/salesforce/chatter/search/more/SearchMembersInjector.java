/*
 * Static setters that assign the @Inject fields of FindMoreObjectsFragment and
 * FindObjectsActivity, one dependency per method. They write the fields directly, which works
 * because the fields are package-private or protected and this class is in the same package. There
 * is no null check and no required call order, and a repeated call replaces the earlier value.
 */
package com.salesforce.chatter.search.more;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.core.interfaces.DataLoader;
import com.salesforce.core.settings.FeatureManager;

import app.log.KeyboardHelper;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects dependencies into FindMoreObjectsFragment and FindObjectsActivity.
 *
 */
public abstract class SearchMembersInjector
        implements MembersInjector {
    public static void injectKeyboardHelper(final FindMoreObjectsFragment instance,
                                            final KeyboardHelper keyboardHelper) {
        instance.keyboardHelper = keyboardHelper;
    }

    public static void injectEventBus(final FindMoreObjectsFragment instance,
                                      final EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Takes a raw DataLoader, so the Cursor type argument of the field is not checked at this
     * call.
     */
    public static void injectDataLoader(final FindMoreObjectsFragment instance,
                                        final DataLoader dataLoader) {
        instance.dataLoader = dataLoader;
    }

    public static void injectFeatureManager(final FindObjectsActivity findObjectsActivity, final FeatureManager featureManager) {
        findObjectsActivity.featureManager = featureManager;
    }

    public static void injectBrandingProvider(final FindObjectsActivity findObjectsActivity, final BrandingProvider brandingProvider) {
        findObjectsActivity.brandingProvider = brandingProvider;
    }

}
