/*
 * Handles deep links for the main activity. Each link goes to a value handler built around this
 * route, which uses the helpers here to turn a URI or component name into a launchable screen.
 * Components resolve in order: supported feed item types open an object home fragment,
 * ContentDocument may open the files list, and other names are looked up among cached page app
 * items. A URI that resolves to nothing gives a toast and a return home. All collaborators are
 * field-injected, so no method works until injection has run.
 */
package com.salesforce.chatter.activity;

import com.salesforce.chatter.R;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.background.SyncDataPod;
import app.cache4.CacheDefaults;
import app.data.source.AppSearchParameters;
import app.launch.Launchable;
import app.eldania.PluginsManager;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.android.tabstack.TabStack;
import com.salesforce.bootstrap.BootstrapCallbacks;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.FeedItemTypes;
import com.salesforce.chatter.aura.AuraFragmentFactory;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.chatter.files.ChatterFilesFragment;
import com.salesforce.chatter.fus.DeepLink;
import com.salesforce.chatter.fus.DeepLinkRoute;
import com.salesforce.chatter.fus.UriComponent;
import com.salesforce.chatter.fus.UserLauncher;
import com.salesforce.chatter.launchplan.LaunchIntentResolver;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatterbox.lib.offline.ExplorerFlowData;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.nitro.data.model.BasePageAppItem;
import com.salesforce.nitro.data.model.PageAppItem;
import com.salesforce.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MainActivityDeepLinkRoute extends DeepLinkRoute {
    /**
     * Fixed URI components, one per keyword, created once when the class loads and shared by all
     * instances.
     */
    public static final UriComponent appComponent = UriComponent.create("app");
    public static final UriComponent chatterComponent = UriComponent.create("chatter");
    public static final UriComponent cloneComponent = UriComponent.create("clone");
    public static final UriComponent downloadComponent = UriComponent.create("download");
    public static final UriComponent editComponent = UriComponent.create("edit");
    public static final UriComponent followComponent = UriComponent.create("follow");
    public static final UriComponent homeComponent = UriComponent.create("home");
    public static final UriComponent landingComponent = UriComponent.create("landing");
    public static final UriComponent newComponent = UriComponent.create("new");
    public static final UriComponent objectHomeComponent = UriComponent.create("objecthome");
    public static final UriComponent pageReferenceComponent = UriComponent.create("pageReference");
    public static final UriComponent pluginComponent = UriComponent.create("plugin");
    public static final UriComponent sObjectComponent = UriComponent.create("sObject");
    public static final UriComponent viewComponent = UriComponent.create("view");
    @Inject
    S1MainFragmentActivity activity;
    @Inject
    ChatterApp app;
    @Inject
    AuraNavigator auraProvider;
    @Inject
    BridgeProvider bridgeProvider;
    @Inject
    EnhancedChatterBoxAppProvider chatterBoxAppProvider;
    @Inject
    EventBus eventBus;
    @Inject
    EnhancedClientProvider enhancedClientProvider;
    @Inject
    FeatureManager featureManager;
    @Inject
    FeedFacadeRouter feedProvider;
    @Inject
    FeedLoadDispatcher navigator;
    @Inject
    LexNavigationPlan navigationPlan;
    @Inject
    NavMenuNavigationPlan navigatorProvider;
    @Inject
    PluginCenter pluginCenter;
    @Inject
    LaunchIntentResolver.Creator launchPlan;
    @Inject
    ActivityDependencies routeHelper;
    @Inject
    SyncDataPod sessionProvider;
    @Inject
    PluginsManager stageProvider;
    @Inject
    UserLauncher userLauncher;
    @Inject
    UserProvider userProvider;

    @Inject
    public MainActivityDeepLinkRoute() {
    }

    /**
     * Returns a launchable for the component, or null when it maps to nothing or the files list is
     * already on top. openFiles gates only the ContentDocument branch; when false, that name falls
     * through to the page app item lookup.
     */
    public final Launchable resolveComponent(UriComponent component, boolean openFiles) {
        Fragment fragment;
        // A supported feed item type takes priority over every other case, ContentDocument
        // included.
        if (FeedItemTypes.isSupportedType(component.getComponentString())) {
            fragment = AuraFragmentFactory.createObjectHomeFragment(component.getComponentString());
        } else if (component.getComponentString().equals("ContentDocument") && openFiles) {
            ExplorerFlowData explorerFlowData = ExplorerFlowData.getInstance(this.app);
            // The explorer flow items are cleared under the instance's lock before the tab check.
            // So they are cleared even when the files list is already showing.
            synchronized (explorerFlowData) {
                ((ArrayList) explorerFlowData.items).clear();
            }
            TabStack tabStack = TabStack.getInstance();
            // A new files fragment is built only with no tab stack or when the current tab is not
            // a files fragment. Otherwise fragment stays null and the method returns null.
            if (tabStack == null || !(tabStack.getCurrentTabFragment() instanceof ChatterFilesFragment)) {
                fragment = new ChatterFilesFragment.FilesFragmentBuilder().build();
            } else {
                fragment = null;
            }
        } else {
            TabStack tabStack = TabStack.getInstance();
            // The same guard applies here: while the files list is on top, no page app item is
            // looked up at all.
            if (tabStack == null || !(tabStack.getCurrentTabFragment() instanceof ChatterFilesFragment)) {
                HashMap map = new HashMap<>();
                // Reads page app items from the short-lived cache and keeps only those passing the
                // filter before indexing them.
                com.annimon.stream.Stream pageAppItems = com.annimon.stream.Stream.of((List) CacheDefaults.shortLivedCache.fetch(new AppSearchParameters("", true)))
                        .filter(new BootstrapCallbacks(9));
                // Index the cached page app items by API name
                while (true) {
                    Iterator iterator = (Iterator) pageAppItems.iterator();
                    if (!iterator.hasNext()) {
                        break;
                    }
                    PageAppItem pageAppItem = (PageAppItem) iterator.next();
                    // A later item with the same API name replaces an earlier one, so the last
                    // match wins.
                    map.put(pageAppItem.getApiName(), pageAppItem);
                }
                // The lookup is by exact, case-sensitive API name. A component "Account" matches
                // an item named "Account" but not one named "account".
                BasePageAppItem item = (BasePageAppItem) map.get(component.getComponentString());
                if (item != null) {
                    // With offline allowed the item goes through the LexNavigationPlan, otherwise
                    // through the NavMenuNavigationPlan. Either result is returned as is, skipping
                    // the fragment wrapping below.
                    if (this.featureManager.isOfflineAllowed()) {
                        return this.navigationPlan.resolveNavigationItem(item);
                    }
                    return this.navigatorProvider.createNavigation(item);
                }
            }
            fragment = null;
        }
        if (fragment != null) {
            // Fragments built above are wrapped with the flag true.
            return Launchable.createLaunchable(fragment, true);
        }
        return null;
    }

    /**
     * Reloads home with the same arguments the default route uses.
     */
    public final void showHome() {
        this.navigator.load(false, null);
    }

    public final void launchFromUri(Uri uri) {
        this.launchPlan.getClass();
        // Wraps the URI in a VIEW intent and asks a LaunchIntentResolver to resolve it.
        Launchable resolveIntent = new LaunchIntentResolver(new Intent("android.intent.action.VIEW", uri)).resolveIntent();
        if (resolveIntent != null) {
            // The launch is subscribed to without waiting. finishAffinity then closes this
            // activity and those below it in the task that share its affinity.
            resolveIntent.launchAsync(this.activity).subscribe();
            this.activity.finishAffinity();
            return;
        }
        // When nothing resolves, a short toast is shown and the app falls back to home instead of
        // closing.
        NetworkUtils.showToast(this.activity, this.activity.getString(R.string.main_activity_deep_link_route_text), 0, false);
        showHome();
    }

    @Override
    public final void onDeepLink(DeepLink deepLink) {
        // Each link gets a new handler that keeps a reference to this route.
        deepLink.handleValues(new DeepLinkValueHandler(this));
    }
}
