/*
 * Static helpers for favorites. They tag analytics and build deferred RxJava Singles that add or
 * remove a favorite through the repository's remote client. They also refresh the favorites list
 * and react to its pages, work out which target type and entity name the current fragment maps to,
 * and gate the feature on account and org settings. Add and remove run their remote call on a
 * shared worker scheduler and deliver results on the main thread, while a loaded page other than 2
 * posts a RefreshStarState on the EventBus. The class holds no state beyond a fixed allowlist and
 * cannot be instantiated.
 */
package com.salesforce.chatter.favorites;

import android.util.Pair;

import app.userauth.UserAccountData;
import app.analytics4.LightningEventLogger;
import io.reactivex.Single;
import app.compliance.EntityBridgeFragment;
import app.calendar.BackgroundTask;
import identity.AuthIdentifier;
import identity.Identifier;
import app.text2.SfId;
import app.component.AppComponentHolder;
import app.listview4.ListViewFragment;
import mainthread.MainThreadScheduler;
import app.model.FavoriteModel;
import app.callbacks2.FavoritesRepository;
import app.search.ObjectListFragment;
import app.log.AppLogger;
import threading.WorkerSchedulers;

import analytics2.AnalyticsTracker;

import android.content.Context;
import android.os.BaseBundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.salesforce.chatter.aura.rule.AuraRuleHandler;
import com.salesforce.chatter.files.ChatterFilesFragment;
import com.salesforce.chatter.fragment.RecordHubFragment;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;
import com.salesforce.util.EventTagger;
import com.salesforce.util.JsonAttributes;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public final class FavoriteUtil {
    /**
     * Target types a favorite must have to be supported; lookup is an exact, case-sensitive
     * HashSet match, so "record" would be rejected while "Record" passes.
     */
    private static final Set<String> TARGET_TYPE_ALLOWLIST = new HashSet<>();

    static {
        TARGET_TYPE_ALLOWLIST.add("ListView");
        TARGET_TYPE_ALLOWLIST.add("ObjectHome");
        TARGET_TYPE_ALLOWLIST.add("Record");
    }

    private FavoriteUtil() {
        // Throwing means even a reflective constructor call produces no instance.
        throw new IllegalStateException("Can't Instantiate FavoriteUtil class");
    }

    public static void onFavoritesLoaded(final int page, final List favorites) {
        handleFavoritesLoaded(page, favorites);
    }

    public static Single addFavoriteSingle(final FavoritesRepository favoritesRepository,
                                               final String sfid, final String type) {
        // Analytics tagging comes first, and a JSONException there is only logged, so a failed tag
        // never blocks building the add call.
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        try {
            JSONObject attributes = new JSONObject();
            attributes.put("state", "enabled");
            attributes.put("devNameOrId", "global-favorite-toggle");
            tracker.tagEvent("user",
                    JsonAttributes.eventTarget("force-headerbutton-link__button", "global-favorite-toggle", attributes),
                    JsonAttributes.of(sfid, type), LightningEventLogger.defaultPageJson(), "click");
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Unable to package event: tagAddToFavorites", e);
        }

        AnalyticsTracker.getInstance().logEvent("Add_Favorites", "pageview", null);

        ConnectRemoteClient client = favoritesRepository.remoteClient;
        // Fully qualified because the imported name BackgroundTask refers to a different class,
        // the one used by removeFavoriteSingle.
        app.navigation2.BackgroundTask addCall = new app.navigation2.BackgroundTask(4, client, sfid, type);
        // fromCallable defers the remote call until subscription, so nothing is sent unless the
        // Single is subscribed; the work runs on the shared worker pool and the result arrives on
        // the main thread.
        return Single.fromCallable(addCall).subscribeOn(WorkerSchedulers.SHARED).observeOn(MainThreadScheduler.get());
    }

    public static void onFavoritesError(final Throwable err) {
        handleFavoritesError(err);
    }

    public static Pair<String, String> getTargetFromState(@Nullable final Fragment fragment, @Nullable String entityName,
            @Nullable final String eventName) {
        String targetType = null;
        // A caller-supplied entityName is kept only in the two EntityBridgeFragment branches;
        // every later match replaces it, and when nothing matches it is cleared to null.
        final boolean eventHasAuraData = (fragment instanceof EntityBridgeFragment) && (entityName != null);
        // Example: an EntityBridgeFragment with entityName "X" and event "force:filterList" yields
        // ("ListView", "X"); the same fragment with a null entityName skips both of these branches
        // and, if no later class matches, yields (null, null).
        if (eventHasAuraData && (eventName != null) && (eventName.equals("force:filterList"))) {
            // Entity data passed from Aura
            targetType = "ListView";
        } else if (eventHasAuraData && (eventName != null) && (eventName.equals("native:handleEvent"))) {
            // Entity data passed from Aura
            targetType = "Record";
        } else if (fragment instanceof RecordHubFragment) {
            entityName = ((RecordHubFragment) fragment).getArguments().getString("arg_record_type");
            targetType = "ObjectHome";
        } else if (fragment instanceof ObjectListFragment) {
            entityName = ((ObjectListFragment) fragment).getEntityName();
            targetType = "ObjectHome";
        } else if (fragment instanceof ChatterFilesFragment) {
            // A files fragment always yields ("ObjectHome", "ContentDocument"), whatever name was
            // passed in.
            entityName = "ContentDocument";
            targetType = "ObjectHome";
        } else if (fragment instanceof ListViewFragment) {
            targetType = "ListView";
            final BaseBundle fragmentArgs = ((ListViewFragment) fragment).getArguments();
            // List view arguments may be absent, which gives ("ListView", null).
            entityName = fragmentArgs != null ? fragmentArgs.getString("ARGS_API_NAME") : null;
        } else {
            // Unmatched fragments, including a null fragment since instanceof is false for null,
            // give (null, null).
            entityName = null;
        }
        return new Pair<>(targetType, entityName);
    }

    public static Single isFavoriteSupported(final FavoriteModel favorite,
                                                 final FavoriteEntityMatcher favoriteEntityMatcher,
                                                 final Boolean isLegacyNameOrId) {
        final String targetType = favorite.getTargetType();
        // These checks run when the method is called, not on subscription; only their final
        // combination is deferred into the Single.
        final boolean allowedTargetType = TARGET_TYPE_ALLOWLIST.contains(targetType);
        final boolean entityName = favorite.getObjectType() == null;
        final boolean legacyFav = favoriteEntityMatcher.isSupportedEntityType(favorite);

        // Support needs an allowlisted target type plus at least one of three things: no object
        // type, an entity type the matcher accepts, or the legacy flag. Example: type "Record",
        // object type set, matcher false, flag true gives true; any type outside the allowlist
        // gives false whatever the rest.
        Callable<Boolean> callable =
                () -> allowedTargetType && (entityName || legacyFav || isLegacyNameOrId);
        return Single.fromCallable(callable);
    }

    public static boolean isFavoritesEnabled(@NonNull UserProvider userProvider, @NonNull OrgSettingsProvider orgSettingsProvider) {
        UserAccountData userAccount = userProvider.getCurrentUserAccount();

        // No signed-in account turns the feature off without consulting org settings.
        if (userAccount == null) {
            return false;
        }

        boolean blankCommunity = SfId.isBlankId(userAccount.getCommunityId());
        boolean favoritesEnabled = orgSettingsProvider.isFavoritesEnabled();
        // Both must hold: SfId.isBlankId must accept the account's community id, and the org
        // settings must report favorites enabled.
        return blankCommunity && favoritesEnabled;
    }

    private static void handleFavoritesLoaded(final int page, final List favorites) {
        AppLogger.logDebug("On Next - Processing Favorites");
        // Page 2 is the only page number that posts no RefreshStarState; every other value,
        // including 0 and negatives, posts one.
        if (page != 2) {
            EventBus eventBus = AppComponentHolder.component().eventBus();
            eventBus.post(new RefreshStarState());
        }
    }

    private static void handleFavoritesError(final Throwable err) {
        AppLogger.logErrorWithCause("Failed to retrieve Favorites", err);
    }

    public static void refreshFavorites(final FavoritesRepository favoritesRepository, final int pageNumber) {
        // With delayError set to true, items emitted before a failure still reach the main-thread
        // consumer before the error does. Each list goes to RefreshFavoritesCallback with this
        // page number, and the second subscriber handles errors.
        favoritesRepository.fetchFavorites(pageNumber)
                .observeOn(MainThreadScheduler.get(), true)
                .subscribe(new RefreshFavoritesCallback(pageNumber), new AuraRuleHandler(12));
    }

    public static Single removeFavoriteSingle(final FavoritesRepository favoritesRepository,
                                                  final String favSfid) {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        try {
            JSONObject attributes = new JSONObject();
            attributes.put("state", "disabled");
            attributes.put("devNameOrId", "global-favorite-toggle");
            tracker.tagEvent("user",
                    JsonAttributes.eventTarget("force-headerbutton-link__button", "global-favorite-toggle", attributes),
                    JsonAttributes.of("", favSfid), LightningEventLogger.defaultPageJson(), "click");
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Unable to package event: tagRemoveFromFavorites", e);
        }

        AnalyticsTracker.getInstance().logEvent("Remove_Favorites", "pageview", null);

        // The favorite id is wrapped as an Identifier, then passed to the remove task with the
        // repository's client.
        Identifier i = AuthIdentifier.from(favSfid);
        ConnectRemoteClient client = favoritesRepository.remoteClient;
        BackgroundTask removeCall = new BackgroundTask(15, client, i);
        return Single.fromCallable(removeCall).subscribeOn(WorkerSchedulers.SHARED).observeOn(MainThreadScheduler.get());
    }

    public static void setA11yAnnouncement(Context context, int resourceId) {
        // A null context, a missing accessibility service or a disabled one all make this a no-op.
        if (context != null) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                AccessibilityEvent alert = AccessibilityEvent.obtain();
                alert.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                // getString throws if resourceId does not name a string resource, so callers must
                // pass a valid string id.
                alert.getText().add(context.getString(resourceId));
                accessibilityManager.sendAccessibilityEvent(alert);
            }
        }
    }
}
