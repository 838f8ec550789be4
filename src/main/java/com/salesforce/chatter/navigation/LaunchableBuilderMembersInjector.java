/*
 * Static setters used for members injection of Launchable.Builder, one for each of its five
 * @Inject fields. Each writes its field directly, which works because the fields are
 * package-private and this class is in the same package.
 */
package com.salesforce.chatter.navigation;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

/**
 * Abstract with no injectMembers body, so it can't be instantiated and callers use its static
 * methods only.
 */
public abstract class LaunchableBuilderMembersInjector implements MembersInjector<Launchable.Builder> {
    public LaunchableBuilderMembersInjector() {
    }

    public static void injectBrandingProvider(Launchable.Builder instance, BrandingProvider brandingProvider) {
        instance.brandingProvider = brandingProvider;
    }

    public static void injectFeedFacade(Launchable.Builder instance, FeedFacade feedFacade) {
        instance.feedFacade = feedFacade;
    }

    public static void injectAuraHelper(Launchable.Builder instance, AuraNavigator auraHelper) {
        instance.auraHelper = auraHelper;
    }

    public static void injectPluginCenter(Launchable.Builder instance, PluginCenter pluginCenter) {
        instance.pluginCenter = pluginCenter;
    }

    public static void injectUserProvider(Launchable.Builder instance, UserProvider userProvider) {
        instance.userProvider = userProvider;
    }
}
