/*
 * Maps a navigation menu item to a Launchable that opens the matching screen, dialog or activity.
 * findNavigation casts the generic item and hands it to createNavigation. createNavigation tests
 * the item type, standard type and API name in one fixed else-if order, and the first match wins.
 * Some branches launch nothing themselves: they post to the event bus or start background work,
 * then return null. Every collaborator is field-injected in the constructor, so the fields are set
 * before any navigation call.
 */
package com.salesforce.chatter.navigation;

import android.content.Intent;
import android.net.Uri;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.android.tabstack.PushFragmentBuilder;
import com.salesforce.appnavigation.services.NavigationPlan;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.FeedItemTypes;
import com.salesforce.chatter.applauncher.AppLauncherActivity;
import com.salesforce.chatter.aura.AuraFragmentFactory;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.aura.lightning.AutoDirectCmpPageReferenceBuilder;
import com.salesforce.chatter.favorites.FavoriteTabBarFragment;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.chatter.files.ChatterFilesFragment;
import com.salesforce.chatter.launchplan.LaunchIntentResolver;
import com.salesforce.chatter.orgswitcher.OrgSwitcherTabBarFragment;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.chatter.search.SearchResultsFragment2;
import com.salesforce.chatter.settings.LogoutDialogFragment;
import com.salesforce.chatter.settings.SettingsFragment;
import com.salesforce.chatter.tabbar.tab.handler.ArgumentsIgnoreHandler;
import com.salesforce.chatter.tabbar.tab.handler.SameClassIgnoreHandler;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.nitro.interfaces.NavMenuItem;
import com.salesforce.util.AppEventTracker;

import app.background.SyncDataPod;
import app.branding3.BrandingHelper;
import app.compliance.EntityBridgeFragment;
import callbacks.BeforeLaunchAction;
import app.component.AppComponentHolder;
import app.diagnostics.DeviceInfoReporter;
import app.nav.model.FeedbackSubmittedEvent;
import feedback2.FeedbackPrompt;
import app.launch.Launchable;
import app.launch.LaunchableBuilderImpl;
import app.launcher.ui.AppLauncherSearchFragment;
import app.listview4.ListViewFragment;
import app.log.AppLogger;
import app.options.FeedbackMenuFragment;
import rx.AppSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class NavMenuNavigationPlan implements NavigationPlan {
    public NavMenuNavigationPlan() {
        // Fills every @Inject field at construction; skipping it would leave featureManager,
        // auraFactory and the other fields null, and most branches would then fail.
        AppComponentHolder.component().inject(this);
    }

    @Inject
    ChatterApp app;
    @Inject
    FeedFacade feedFacade;
    @Inject
    AuraNavigator auraFactory;
    @Inject
    LaunchIntentResolver.Creator launchPlanFactory;
    /**
     * Decides whether pages get an ignore-if-present handler, whether the new feedback menu is
     * used, and which list view style opens.
     */
    @Inject
    FeatureManager featureManager;
    @Inject
    FeedFacadeRouter feedSdkProvider;
    @Inject
    EventBus eventBus;
    @Inject
    UserProvider userProvider;
    @Inject
    EnhancedChatterBoxAppProvider chatterBoxAppProvider;
    @Inject
    ObjectPageFragmentFactory recordTabFactory;
    @Inject
    PluginCenter pluginCenter;
    /**
     * Tells the ListView branch whether an object gets the native list fragment or the component
     * list page.
     */
    @Inject
    SyncDataPod listViewSupport;

    @Override
    public final Launchable findNavigation(Object item) {
        // A non-NavMenuItem argument fails here with a ClassCastException.
        return createNavigation((NavMenuItem) item);
    }

    /**
     * Needs a non-null item. Because the checks are chained, an item whose item type is "Settings"
     * takes the Settings branch even if its standard type is "MyDay". The result is null when no
     * branch matches, or when the chosen branch only posts an event or schedules work.
     */
    public final Launchable createNavigation(NavMenuItem item) {
        if ("OfflineDrafts".equals(item.getItemType())) {
            LaunchableBuilderImpl builder = Launchable.builderWithBackStack(auraFactory.createComponentPage("offline:offlineDrafts", false));
            // Only with offline allowed is an ignore-if-present handler attached; otherwise the
            // builder keeps its default.
            if (featureManager.isOfflineAllowed()) {
                builder.ignoreIfPresentsHandler = new ArgumentsIgnoreHandler();
            }
            return builder.build();
        } else if ("Feedback".equals(item.getItemType())) {
            // Both the feature flag and the org setting must hold. This path pushes the menu over
            // the event bus and falls through to return null.
            if (featureManager.isNewFeedbackMenu() && featureManager.getSettings().hasFeedbackInMobile) {
                PushFragmentBuilder pushBuilder = EventTabStackPushFragment.builderFor(new FeedbackMenuFragment());
                pushBuilder.tag = FeedbackMenuFragment.class.getSimpleName();
                eventBus.post(pushBuilder.build());
            } else {
                // The fallback shows the feedback dialog from the shared prompt instance as a
                // back-stack page.
                final DeviceInfoReporter feedbackController = FeedbackPrompt.Companion.getInstance();
                LaunchableBuilderImpl builder = Launchable.builderWithBackStack(feedbackController.createDialog());
                builder.afterLaunch = new TabCallback(this, 0);
                return builder.build();
            }
        } else if ("Profile".equals(item.getItemType())) {
            // Opens the record page of the signed-in user's own id, so a current account must
            // exist.
            final String accountId = userProvider.getCurrentUserAccount().getUserId();
            LaunchableBuilderImpl builder = Launchable.builderWithBackStack(auraFactory.createRecordViewPage(accountId));
            if (featureManager.isOfflineAllowed()) {
                builder.ignoreIfPresentsHandler = new ArgumentsIgnoreHandler();
            }
            return builder.build();
        } else if ("Favorites".equals(item.getItemType())) {
            LaunchableBuilderImpl builder = Launchable.builderWithBackStack(new FavoriteTabBarFragment());
            if (featureManager.isOfflineAllowed()) {
                // Favorites and Settings compare by fragment class, while drafts and Profile use
                // the argument-based handler.
                builder.ignoreIfPresentsHandler = new SameClassIgnoreHandler();
            }
            return builder.build();
        } else if ("ChangeAccount".equals(item.getItemType())) {
            return Launchable.createLaunchable(new OrgSwitcherTabBarFragment(), true);
        } else if ("AppLauncher".equals(item.getItemType())) {
            // Launches a separate activity rather than a fragment; branding is copied onto the
            // intent before it is wrapped.
            Intent intent = new Intent(app, AppLauncherActivity.class);
            intent.putExtra("OfflineApp_launched", Boolean.FALSE);
            BrandingHelper.applyBranding(AppComponentHolder.component().brandingManager(), intent);
            return Launchable.createIntentLaunchable(intent);
        } else if ("allItemRowMoreMenuRow".equals(item.getItemType())) {
            return Launchable.createLaunchable(new AppLauncherSearchFragment(), true);
        } else if ("offlineRow".equals(item.getItemType())) {
            // Resolves the offline row off the main thread; the source pushes the result itself
            OfflineRowSource offlineRowSource = new OfflineRowSource(this, 0);
            // Scheduled on the background scheduler and not awaited, so this call returns null at
            // once.
            io.reactivex.Completable.fromAction(offlineRowSource).subscribeOn(AppSchedulers.background).subscribe();
        } else if ("Settings".equals(item.getItemType())) {
            LaunchableBuilderImpl builder = Launchable.builderWithBackStack(new SettingsFragment());
            if (featureManager.isOfflineAllowed()) {
                builder.ignoreIfPresentsHandler = new SameClassIgnoreHandler();
            }
            return builder.build();
        } else if ("Help".equals(item.getItemType())) {
            // Only posts the event; no Launchable is returned.
            eventBus.post(new FeedbackSubmittedEvent("https://help.example"));
        } else if ("Logout".equals(item.getItemType())) {
            return Launchable.createLaunchable(new LogoutDialogFragment(), true);
        } else if ("MyDay".equals(item.getStandardType())) {
            LaunchableBuilderImpl builder =
                    Launchable.builderWithBackStack(auraFactory.createTodayPage());
            builder.beforeLaunch = new TabCallback(AppEventTracker.todaySummary, 4);
            return builder.build();
        } else if ("News".equals(item.getStandardType())) {
            return Launchable.createLaunchable(auraFactory.createComponentPage("cooper:newsApp", false), true);
        } else if ("TabFlexiPage".equals(item.getItemType())) {
            // The page name prefers content and falls back to contentUrl when content is null.
            String pageName = item.getContent() == null ? item.getContentUrl() : item.getContent();
            AppLogger.logDebug("Using Page Reference instead of deprecated native:hostComponent");
            JSONObject attributes = new JSONObject();
            try {
                attributes.put("flexiPageDeveloperName", pageName);
                attributes.put("label", item.getLabel());
                attributes.put("iconUrl", item.getIconUrl());
                attributes.put("iconColor", item.getColor());
            } catch (JSONException e) {
                AppLogger.logErrorWithCause("Failed to create attributes ", e);
            }
            AutoDirectCmpPageReferenceBuilder pageReferenceBuilder = new AutoDirectCmpPageReferenceBuilder();
            pageReferenceBuilder.cmpName = "one:flexipage";
            pageReferenceBuilder.attributes = attributes;
            LaunchableBuilderImpl builder = Launchable.builderWithBackStack(pageReferenceBuilder.buildFragment(false));
            // Unlike most branches, the hook runs before launch instead of after.
            builder.beforeLaunch = new BeforeLaunchAction(5);
            return builder.build();
        } else if ("TabApexPage".equals(item.getItemType())) {
            EntityBridgeFragment urlFragment = AuraFragmentFactory.createUrlFragment(item.getContentUrl(), false);
            TabCallback afterLaunch = new TabCallback(this, 1);
            // Sets the fragment and back-stack flag directly on a fresh builder, alongside the
            // after-launch callback.
            LaunchableBuilderImpl builder = Launchable.newBuilder();
            builder.fragment = urlFragment;
            builder.addToBackStack = Boolean.TRUE;
            builder.afterLaunch = afterLaunch;
            return builder.build();
        } else if ("CanvasConnectedApp".equals(item.getItemType())) {
            JSONObject params = new JSONObject();
            try {
                // Location and canvas id are fixed; only the reference id comes from the item. The
                // object is passed on as its string form.
                params.put("displayLocation", "MobileNav");
                params.put("canvasId", "canvas1MobileNav");
                params.put("referenceId", item.getContent());
            } catch (JSONException e) {
                AppLogger.logErrorWithCause("Error constructing params for canvas app", e);
            }
            return Launchable.createLaunchable(AuraFragmentFactory.createCanvasAppFragment(params.toString()), true);
        } else if ("TabAura".equals(item.getItemType())) {
            String content = item.getContent();
            if (content == null) {
                content = item.getContentUrl();
            }
            return Launchable.createLaunchable(auraFactory.createComponentPage(content, true), true);
        } else if ("ConnectedApp".equals(item.getItemType())) {
            // The item's contentUrl becomes a VIEW intent, and the resolver picks the Launchable.
            return new LaunchIntentResolver(new Intent("android.intent.action.VIEW",
                    Uri.parse(item.getContentUrl()))).resolveIntent();
        } else if ("Feed".equals(item.getStandardType())) {
            // The feed builder comes from the facade; back stack is enabled here before building.
            Launchable.Builder builder = feedFacade.getFeedLaunchable();
            builder.enableBackStack();
            return builder.build();
        } else if ("ContentDocument".equals(item.getApiName()) || "ContentVersion".equals(item.getApiName())) {
            LaunchableBuilderImpl builder = Launchable.builderWithBackStack(new ChatterFilesFragment.FilesFragmentBuilder().build());
            builder.beforeLaunch = new TabCallback(this, 2);
            return builder.build();
        } else if ("LightningInstrumentation".equals(item.getStandardType())) {
            return Launchable.createLaunchable(auraFactory.createUsagePage(), true);
        } else if ("ForecastingLightning".equals(item.getStandardType())) {
            return Launchable.createLaunchable(auraFactory.createComponentPage("runtime_sales_forecasting:forecastingMobileTabWrapper", false), true);
        } else if ("RetailExecution".equals(item.getStandardType())) {
            return Launchable.createLaunchable(auraFactory.createComponentPage("runtime_industries_retailexecution:retailExecutionContainer", false), true);
        } else {
            String itemType = item.getItemType();
            // Object tabs with an API name, and the recent list view, open an object page
            if (("Standard".equals(itemType) || "Entity".equals(itemType) || "TabSObject".equals(itemType))
                    && item.getApiName() != null || isRecentListView(item)) {
                // Supported types get an object home page and skip the fragment factory.
                if (FeedItemTypes.isSupportedType(item.getApiName())) {
                    return Launchable.createLaunchable(auraFactory.createObjectHomePage(item.getApiName()), true);
                }
                // Besides a recent list view, both API name and label are needed; otherwise the
                // branch falls through to null. For example, itemType "ListView" with contentUrl
                // "Recent" enters here even with a null API name, and the standard type becomes
                // the title. Such items therefore never reach the ListView branch below.
                if (isRecentListView(item)
                        || (item.getApiName() != null && item.getLabel() != null)) {
                    LaunchableBuilderImpl builder =
                            Launchable.builderWithBackStack(recordTabFactory.createFragment(
                                    item.getApiName(),
                                    isRecentListView(item) ? item.getStandardType() : item.getLabel(),
                                    null));
                    builder.afterLaunch = new TabCallback(this, 3);
                    return builder.build();
                }
            } else if ("Record".equals(item.getItemType())) {
                LaunchableForEntityBuilder builder = EntityLaunchables.builder();
                builder.sObjectName = item.getApiName();
                // For Record items, contentUrl carries the record id, not a URL.
                builder.setRecordId(item.getContentUrl());
                return builder.build();
            } else if ("ListView".equals(item.getItemType())) {
                SyncDataPod listViewSupport = this.listViewSupport;
                final boolean isNativeListsEnabled = featureManager.isNativeListsEnabled();
                // The native-lists flag takes part in the lookup. A true result opens the native
                // list fragment; otherwise the component list page opens.
                if (listViewSupport.containsAutomaticObject(item.getApiName(), isNativeListsEnabled)) {
                    return Launchable.builderWithBackStack(ListViewFragment.Factory2.newInstance(item.getContentUrl(), item.getApiName())).build();
                } else {
                    return Launchable.builderWithBackStack(auraFactory.createObjectListPage(item.getContentUrl(), item.getApiName())).build();
                }
            } else if ("globalSearch".equals(item.getItemType())) {
                // Label, standard type and content feed the search; the last argument is passed as
                // null.
                final SearchResultsFragment2 searchResultsFragment = SearchResultsFragment2.newInstance(
                        item.getLabel(), item.getStandardType(), item.getContent(), null);
                return Launchable.builderWithBackStack(searchResultsFragment).build();
            }
        }
        // Reached by unmatched items, by the posting or background branches, and by object tabs
        // that fail both inner checks.
        return null;
    }

    /**
     * Both strings must match exactly. The literal-first equals makes null contentUrl or item type
     * simply give false, but item itself must be non-null.
     */
    public static boolean isRecentListView(NavMenuItem item) {
        return "Recent".equals(item.getContentUrl()) && "ListView".equals(item.getItemType());
    }
}
