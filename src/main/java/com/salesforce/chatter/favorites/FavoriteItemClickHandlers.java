/*
 * Turns a tap on a favorite into navigation or a warning. onItemClicked decides on a background
 * scheduler whether the favorite is supported, then switches to the main thread, where
 * handleSupportResult sends it to supportedFavorite or to unsupportedFavorite. supportedFavorite
 * either launches a Launchable or pushes a list fragment by event. It then calls
 * markFavoriteTapped, which reports the tap to the server without waiting and posts a
 * FavoriteDismissEvent. The Activity passed to the constructor is the context for dialogs,
 * launching and the remote client. All injected fields must be set before the first click.
 */
package com.salesforce.chatter.favorites;

import com.salesforce.chatter.R;
import app.background.SyncDataPod;
import app.calendar.BackgroundTask;
import navigation.NavigationTarget;
import dialog.AlertDialogBuilder;
import app.launch.Launchable;
import app.listview4.ListViewFragment;
import app.log.AppLogger;
import app.log.KeyboardHelper;
import app.model.FavoriteModel;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import app.nav.presentation.ScreenConfig;
import schedulers.WorkSchedulers;
import suppliers.ValueSupplier;
import rx.MainThreadScheduler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.aura.rule.AuraRuleHandler;
import com.salesforce.chatter.navigation.EntityLaunchables;
import com.salesforce.chatter.navigation.LaunchableForEntityBuilder;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.nimbus.plugin.locationservice.SwitchingCallback;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Handle FavoriteItem click events to determine the specific onClick actions that should take place.
 * An action is determined based on the target type of a FavoriteModel; handled types are
 * Object Home, Record and List View.
 */
@FavoriteFragmentScope
public class FavoriteItemClickHandlers {

    /**
     * Holds the injected Activity as a Context. hideKeyboard casts it back to Activity, so the
     * value must really be an Activity.
     */
    private Context context;

    @Inject
    public FavoriteItemClickHandlers(Activity context) {
        this.context = context;
    }

    @Inject
    EventBus eventBus;

    @Inject
    FavoriteEntityMatcher favoriteEntityMatcher;

    @Inject
    DataStoreProvider dataStoreProvider;

    @Inject
    EnhancedClientProvider enhancedClientProvider;

    @Inject
    KeyboardHelper keyboardHelper;

    @Inject
    AuraNavigator fragmentProvider;

    @Inject
    PluginCenter pluginCenter;

    @Inject
    SyncDataPod objectInfoPod;

    @Inject
    FeatureManager featureManager;

    /**
     * Only logs a fixed debug line; the favorite argument does not appear in the message.
     */
    private static void logFavoriteMarked(FavoriteModel favorite) {
        AppLogger.logDebug("Marked the favorite usage.");
    }

    private static void logFavoriteMarkFailed(Throwable throwable) {
        AppLogger.logError("Failed to mark the favorite usage. " + throwable.getMessage());
    }

    /**
     * Every error that reaches this point is treated the same way as an unsupported favorite.
     */
    private void handleItemClickError(Throwable throwable) {
        unsupportedFavorite();
    }

    /**
     * Returns isSupported unchanged so that the map step in onItemClicked still emits it. A null
     * Boolean would throw when it is unboxed in the if.
     */
    private Boolean handleSupportResult(FavoriteModel result, Boolean isSupported) {
        if (isSupported) {
            supportedFavorite(result);
        } else {
            unsupportedFavorite();
        }
        return isSupported;
    }

    /**
     * Hides the keyboard from the root view of the Activity's window, whatever the support result
     * was.
     */
    private void hideKeyboard(Boolean isSupported) {
        Activity activity = (Activity) context;
        if (activity != null) {
            KeyboardHelper.hideKeyboard(activity.getWindow().getDecorView().getRootView());
        }
    }

    /**
     * Sends the usage report in a fire-and-forget way: a remote client is peeked, not created, and
     * both success and failure are routed to AuraRuleHandler callbacks.
     */
    private void markFavoriteTapped(FavoriteModel favorite) {
        ConnectRemoteClient remoteClient = enhancedClientProvider.peekSalesforceRemoteClient(
                context);
        dataStoreProvider.getDataStore();
        final String id = favorite.getId();
        Single task;
        // Only when a client exists is the call wrapped in fromCallable and moved to the
        // background scheduler. The null-client path builds a Single that errors on the
        // subscribing thread.
        if (remoteClient != null) {
            BackgroundTask markUsageCall = new BackgroundTask(16, remoteClient, id);
            Single markUsage = Single.fromCallable(markUsageCall);
            SwitchingCallback clientCallback = new SwitchingCallback(remoteClient, 1);
            task = markUsage.doOnSuccess(clientCallback).subscribeOn(WorkSchedulers.BACKGROUND);
        } else {
            Exception error = new Exception("markFavoriteTapped: Remote Client is null");
            ValueSupplier errorSupplier = new ValueSupplier(error, 7);
            task = Single.error(errorSupplier);
        }

        task.subscribe(new AuraRuleHandler(9), new AuraRuleHandler(10));
        // This is posted right after subscribing and does not wait for the report to succeed or
        // fail.
        eventBus.post(new FavoriteDismissEvent());
    }


    /**
     * These public static wrappers let code outside this class reach the private loggers.
     */
    public static void logMarkFavoriteSuccess(FavoriteModel favorite) {
        FavoriteItemClickHandlers.logFavoriteMarked(favorite);
    }

    public static void logMarkFavoriteFailure(Throwable throwable) {
        FavoriteItemClickHandlers.logFavoriteMarkFailed(throwable);
    }

    /**
     * Chooses how to open the favorite from its target type. An unmatched type leaves launchable
     * null, so nothing opens, but the tap is still reported below.
     */
    private void supportedFavorite(FavoriteModel favorite) {
        Launchable launchable = null;
        switch (favorite.getTargetType()) {
            case "ListView": {
                // Redirect to default List View
                if (favorite.getTarget().equals(favorite.getObjectType())) { // true if we are opening the Default List View
                    launchable = favoriteEntityMatcher.findLaunchable(favorite);
                }
                // Redirect to native List View
                else {
                    // The native fragment is used only when objectInfoPod accepts the object type
                    // under the native-lists flag. Both branches push a fragment through the event
                    // bus and leave launchable null.
                    if(objectInfoPod.containsAutomaticObject(favorite.getObjectType(), featureManager.isNativeListsEnabled())) {
                        eventBus.post(
                                EventTabStackPushFragment.builderFor(ListViewFragment.Factory2.newInstance(favorite.getTarget(), favorite.getObjectType()))
                                    .build());
                    }
                    // Otherwise open the list view page from the fragment provider
                    else {
                        eventBus.post(
                                EventTabStackPushFragment.builderFor(fragmentProvider.createObjectListPage(favorite.getTarget(), favorite.getObjectType()))
                                        .build());
                    }
                }
                break;
            }
            case "Record": {
                // A plugin that can handle the record takes precedence. If it returns no
                // ScreenConfig, launchable stays null and nothing opens.
                NavigationTarget target = favorite.getTarget() != null ? new NavigationTarget(favorite.getTarget(), favorite.getObjectType()) : null;
                if (target != null && pluginCenter.canHandle(target)) {
                    ScreenConfig screenConfig = pluginCenter.destinationFragment(target);
                    if (screenConfig != null) {
                        launchable = Launchable.createLaunchable(screenConfig.getFragment(), true);
                    }
                } else {
                    // Without a handling plugin, a standard entity launchable is built from the
                    // object type and the record id.
                    LaunchableForEntityBuilder builder = EntityLaunchables.builder();
                    builder.sObjectName = favorite.getObjectType();
                    builder.setRecordId(favorite.getTarget());
                    launchable = builder.build();
                }
                break;
            }
            case "ObjectHome": {
                launchable = favoriteEntityMatcher.findLaunchable(favorite);
                break;
            }
        }

        if (launchable != null) {
            // Subscribing starts the launch. No success or error handler is attached.
            launchable.launchAsync(context).subscribe();
        }

        // Called for every supported tap, including the ListView branches that navigate by event
        // instead of by Launchable.
        markFavoriteTapped(favorite);
    }

    private void unsupportedFavorite() {
        AppLogger.logWarning("Invalid target context. No-op for the click action.");
        // Resource ids: dialog theme, title, message and positive button label
        AlertDialogBuilder alertBuilder = new AlertDialogBuilder(context, R.style.AppAlertDialogTheme);
        String title = context.getString(R.string.favorite_item_click_handlers_title);
        alertBuilder.setTitle(title);
        String formattedPopupMsg = context.getString(R.string.favorite_item_click_handlers_formatted_popup_msg);
        // A null message string gives an empty message. Otherwise the text is wrapped in <b> and
        // parsed by Html.fromHtml, so it shows in bold.
        alertBuilder.setMessage(Html.fromHtml(formattedPopupMsg == null ? "" : "<b>" + formattedPopupMsg + "</b>"));
        alertBuilder.setPositiveButton(R.string.favorite_item_click_handlers_positive_button, null);
        Dialog alertDialog = alertBuilder.create();
        // A touch outside the dialog does not close it, so the user has to dismiss it
        // deliberately.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public void onItemClicked(FavoriteModel favorite) {
        // The plugin check runs on the calling thread, before the chain moves to the background.
        // Its result is passed into FavoriteUtil.isFavoriteSupported.
        NavigationTarget tar = favorite.getTarget() != null ? new NavigationTarget(favorite.getTarget(), favorite.getObjectType()) : null;
        boolean hasPlugin = (tar != null) ? pluginCenter.canHandle(tar) : false;

        // subscribeOn moves only the support check off the main thread. Everything after observeOn
        // runs on the main thread, which the dialog and navigation need.
        Single isSupported = FavoriteUtil.isFavoriteSupported(favorite, favoriteEntityMatcher, hasPlugin)
                .subscribeOn(WorkSchedulers.BACKGROUND)
                .observeOn(MainThreadScheduler.get());

        // On the main thread: hide the keyboard, then open or reject the favorite; errors show the unsupported dialog
        FavoriteItemCallback hideKeyboardCallback = new FavoriteItemCallback(this, 1);
        Single keyboardHidden = isSupported.doOnSuccess(hideKeyboardCallback);
        // map passes the Boolean through handleFavoriteSupportResult, which opens or rejects the
        // favorite as a side effect and returns the same value.
        Function handleResult = supported -> handleFavoriteSupportResult(this, favorite, (Boolean) supported);
        Single handled = keyboardHidden.map(handleResult);
        FavoriteItemCallback errorCallback = new FavoriteItemCallback(this, 0);
        // The final value is discarded by an empty consumer, and the returned subscription is not
        // kept.
        handled.subscribe(Functions.emptyConsumer(), errorCallback);
    }

    /**
     * These static bridges give callback objects and lambdas a way to call the private instance
     * methods.
     */
    public static void handleItemClickFailure(FavoriteItemClickHandlers handlers, Throwable throwable) {
        handlers.handleItemClickError(throwable);
    }

    public static Boolean handleFavoriteSupportResult(FavoriteItemClickHandlers handlers, FavoriteModel result, Boolean isSupported) {
        return handlers.handleSupportResult(result, isSupported);
    }

    public static void hideKeyboardOnItemClick(FavoriteItemClickHandlers handlers, Boolean isSupported) {
        handlers.hideKeyboard(isSupported);
    }
}
