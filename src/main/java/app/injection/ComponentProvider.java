/*
 * Adapts one application component into many single-dependency providers: each instance keeps the
 * component and a fixed index, and every get() call asks the component for the dependency that
 * index selects, then checks it is not null. The component is queried afresh on each call and
 * nothing is cached here, so any scoping comes from the component's own accessors. Because the
 * provider is raw, callers receive Object and must cast it to the type their index maps to.
 */
package app.injection;

import app.background.SyncDataPod;
import app.datasync.DataSyncQueue;
import app.log.BuildType;
import app.eldania.PluginsManager;
import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.favorites.DataStoreProvider;
import com.salesforce.chatter.feedsdk.data.FeedEventHandler;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import startup.PrefetchPod;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

// Serves one of the component's dependencies, chosen by index.
public final class ComponentProvider implements Provider {
    /**
     * Fixed at construction and read only by the switch in get(); values 0 to 28 have their own
     * cases, and any other value, negatives included, reaches the default branch.
     */
    public final int index;
    /**
     * Every branch of get() delegates to this component's accessors; the provider holds no other
     * state.
     */
    public final Salesforce1ApplicationComponent component;

    /**
     * The index is not validated here, so an out-of-range value is accepted and only shows up
     * later as the event-bus fallback in get().
     */
    public ComponentProvider(Salesforce1ApplicationComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    /**
     * Returns Object since Provider is used raw, leaving the cast to the caller who knows which
     * index it passed.
     */
    @Override
    public final Object get() {
        // Example: index 12 returns imageMgr(), while index 29 or -1 falls to default and returns
        // eventBus(), the same as index 8. In every branch checkNotNullFromComponent throws
        // NullPointerException if the accessor returns null.
        switch (this.index) {
            case 0:
                return (AuraNavigator) Preconditions.checkNotNullFromComponent(this.component.auraFragmentProvider());
            case 1:
                return (BrandingProvider) Preconditions.checkNotNullFromComponent(this.component.brandingManager());
            case 2:
                return (BridgeProvider) Preconditions.checkNotNullFromComponent(this.component.bridgeProvider());
            case 3:
                return (ChatterApp) Preconditions.checkNotNullFromComponent(this.component.chatterApp());
            case 4:
                return (DataStoreProvider) Preconditions.checkNotNullFromComponent(this.component.datastoreProvider());
            case 5:
                return (DebugStorageImpl) Preconditions.checkNotNullFromComponent(this.component.debugSettingsStorage());
            case 6:
                return (EnhancedChatterBoxAppProvider) Preconditions.checkNotNullFromComponent(this.component.enhancedChatterBoxAppProvider());
            case 7:
                return (EnhancedClientProvider) Preconditions.checkNotNullFromComponent(this.component.enhancedClientProvider());
            case 8:
                return (EventBus) Preconditions.checkNotNullFromComponent(this.component.eventBus());
            case 9:
                return (FeatureManager) Preconditions.checkNotNullFromComponent(this.component.featureManager());
            case 10:
                return (FeedFacade) Preconditions.checkNotNullFromComponent(this.component.feedFactory());
            case 11:
                return (FeedEventHandler) Preconditions.checkNotNullFromComponent(this.component.feedLinkProvider());
            case 12:
                return (ImageMgr) Preconditions.checkNotNullFromComponent(this.component.imageMgr());
            case 13:
                return (LexNavigationPlan) Preconditions.checkNotNullFromComponent(this.component.lexNavigationPlan());
            case 14:
                return (NavMenuNavigationPlan) Preconditions.checkNotNullFromComponent(this.component.navMenuItemNavigationPlan());
            case 15:
                return (SyncDataPod) Preconditions.checkNotNullFromComponent(this.component.objectInfoPod());
            case 16:
                return (OrgSettingsProvider) Preconditions.checkNotNullFromComponent(this.component.orgSettingsProvider());
            case 17:
                return (PluginCenter) Preconditions.checkNotNullFromComponent(this.component.pluginCenter());
            case 18:
                return (PluginsManager) Preconditions.checkNotNullFromComponent(this.component.pluginsManager());
            case 19:
                return (UserProvider) Preconditions.checkNotNullFromComponent(this.component.userProvider());
            case 20:
                return (PrefetchPod) Preconditions.checkNotNullFromComponent(this.component.appNavigationPod());
            case 21:
                return (BrandingProvider) Preconditions.checkNotNullFromComponent(this.component.brandingManager());
            // Indices 21 to 28 call brandingManager, bridgeProvider, chatterApp, datastoreProvider
            // and the two enhanced providers again, with chatterBuildType at 24 and dataManager at
            // 25 in between. So two different indices can call the same accessor.
            case 22:
                return (BridgeProvider) Preconditions.checkNotNullFromComponent(this.component.bridgeProvider());
            case 23:
                return (ChatterApp) Preconditions.checkNotNullFromComponent(this.component.chatterApp());
            case 24:
                return (BuildType) Preconditions.checkNotNullFromComponent(this.component.chatterBuildType());
            case 25:
                return (DataSyncQueue) Preconditions.checkNotNullFromComponent(this.component.dataManager());
            case 26:
                return (DataStoreProvider) Preconditions.checkNotNullFromComponent(this.component.datastoreProvider());
            case 27:
                return (EnhancedChatterBoxAppProvider) Preconditions.checkNotNullFromComponent(this.component.enhancedChatterBoxAppProvider());
            case 28:
                return (EnhancedClientProvider) Preconditions.checkNotNullFromComponent(this.component.enhancedClientProvider());
            // Covers index 29 and every value outside 0 to 28, so a wrong index yields the event
            // bus instead of throwing.
            default:
                return (EventBus) Preconditions.checkNotNullFromComponent(this.component.eventBus());
        }
    }
}
