/*
 * Switches the app's active user and community, either in place or by restarting into a launch
 * intent, and resets the per-user state that depends on them. The outer launcher is injected and
 * builds inner launch objects that share its injected providers. BaseUserLaunch holds the cleanup
 * chain, which closes databases, clears previews and rebuilds clients, and the switch routine that
 * compares the wanted user and community with the current ones. UserLaunchWithRestart resolves an
 * intent in the background and starts it on the main thread. UserLaunch switches community inside
 * a live activity and then posts launch events.
 */
package com.salesforce.chatter.fus;

import app.launch.Launchable;

import identity.AuthIdentifier;

import events.UserSwitchCheckEvent;
import events.CommunityLaunchedEvent;

import analytics2.Instrumentation;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Completable;
import io.reactivex.Single;

import mainthread.MainThreadScheduler;

import actions.SharedCallbacks;
import app.calendar.local.TaskDispatcher;
import lifecycle.ScopeResourceSupplier;
import scoped.ScopedCompletable;
import app.text2.SfId;
import app.log.AppLogger;
import app.data.UriFactory;
import app.data.DelegatingDBOpenHelperProvider;
import app.configurable.VelveVexLauncher;
import app.userauth.UserAccountData;
import di.AuraAppHolder;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.appnavigation.interfaces.IUserLaunch;
import com.salesforce.aura.ResetState;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ActivityEventsNotifier;
import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.ChatterActivityEvent;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.activity.MainActivityDeepLinkRoute;
import com.salesforce.chatter.favorites.DataStoreProvider;
import com.salesforce.chatter.fragment.CommunityLoaderCallbacks;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.chatterbox.lib.ui.util.FilePreviewCleanupUtil;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.mocha.data.Community;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.AccountResolver;
import com.salesforce.util.CommunityState;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybePeek;
import io.reactivex.internal.operators.maybe.MaybeSubscribeOn;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import background.BackgroundSchedulers;

/**
 * A class to facilitate changing the current active user
 */
public class UserLauncher {

    /**
     * Default landing target, used by restartWithUser when no deep-link destination is supplied.
     */
    private static S1Values DEFAULT_DESTINATION = S1Values.builder(MainActivityDeepLinkRoute.landingComponent).build();
    /**
     * Used for both a blank stored community id and any community that CommunityState reports as
     * internal, so the two compare as equal.
     */
    static AuthIdentifier INTERNAL_COMMUNITY = AuthIdentifier.of("000000000000000AAA");

    @Inject
    BridgeProvider bridgeProvider;

    @Inject
    ImageMgr imageMgr;

    @Inject
    FeedFacade feedFactory;

    @Inject
    EnhancedClientProvider enhancedClientProvider;

    @Inject
    EnhancedChatterBoxAppProvider enhancedChatterBoxAppProvider;

    @Inject
    OrgSettingsProvider orgSettingsProvider;

    @Inject
    UserProvider userProvider;

    @Inject
    ChatterApp chatterApp;

    @Inject
    BrandingProvider brandingManager;

    @Inject
    PluginCenter pluginCenter;

    @Inject
    DeepLinkLauncher deepLinkLauncher;

    @Inject
    DataStoreProvider dataStoreProvider;

    @Inject
    EventBus eventBus;

    @Inject
    FeatureManager featureManager;

    @Inject
    public UserLauncher() {
    }

    /**
     * Int constants for the bundle handed to the SDK switch: FOLLOW_DEEPLINK carries the deep
     * link, IGNORE marks the switch with "ignoreUserSwitch".
     */
    public @interface PostUserSwitchAction {
        int FOLLOW_DEEPLINK = 0;
        int IGNORE = 1;
    }

    /**
     * Copies the given link into a fresh builder, so later changes to the launch do not touch the
     * caller's DeepLink.
     */
    @NonNull
    public UserLaunchWithRestart restartWithDeepLink(@NonNull DeepLink deepLink) {
        return new UserLaunchWithRestart(deepLink.toBuilder(), false);
    }

    /**
     * An empty deep link with withNewUser set makes resolveLaunchIntent skip account lookup and
     * ask the SDK for a new user instead.
     */
    @NonNull
    public UserLaunchWithRestart restartWithNewUser() {
        return new UserLaunchWithRestart(DeepLink.builder(), true);
    }

    /**
     * The community may be null; it goes through ofCommunity, and the destination is fixed to the
     * landing component.
     */
    @NonNull
    public UserLaunchWithRestart restartWithUser(@NonNull String user, @NonNull String org, @Nullable String community) {
        return new UserLaunchWithRestart(DeepLink.builder()
                .setUser(AuthIdentifier.of(user))
                .setOrg(AuthIdentifier.of(org))
                .setCommunity(AuthIdentifier.ofCommunity(community))
                .setS1Values(DEFAULT_DESTINATION), false);
    }

    /**
     * In-activity community switch for the current user; the activity is only weakly held.
     */
    @NonNull
    public UserLaunch withCommunity(@NonNull FragmentActivity activity, @NonNull String community) {
        return new UserLaunch(activity, AuthIdentifier.ofCommunity(community));
    }

    /**
     * Shared switching and cleanup logic; subclasses decide how launch() runs it and what happens
     * afterwards.
     */
    public abstract class BaseUserLaunch implements IUserLaunch {

        /**
         * Closes in-memory chat databases first, then deletes file previews.
         */
        private void closeDatabasesAndPreviews() {
            enhancedChatterBoxAppProvider.closeInMemoryDatabases();

            FilePreviewCleanupUtil.clearPreviews(chatterApp, false);
        }

        /**
         * Runs last in the cleanup chain and receives the user and community captured before
         * cleanup started.
         */
        private void resetDatabaseForUser(@Nullable UserAccountData currentUser, String communityId) {
            // clear database
            if (!orgSettingsProvider.isOfflineEnabled()) {
                // The database is reset only when offline mode is off; with no user, a null user
                // id is passed.
                DelegatingDBOpenHelperProvider.INSTANCE.resetDatabase(chatterApp, currentUser != null ? currentUser.getUserId() : null, communityId);
            }
            // Drops the cached REST client and client info so the next request builds one for the
            // new account.
            enhancedClientProvider.clearCachedRestClient();
            enhancedClientProvider.setClientInfo(null);

            chatterApp.applyCurrentCommunity();

            // Clears the flag that cleanUpForCommunitySwitch set, marking the teardown as finished
            // before images and pending apps start again.
            chatterApp.loggingOut = false;
            imageMgr.initFresco(chatterApp, orgSettingsProvider.isOfflineEnabled());

            VelveVexLauncher.launchPendingApp();
        }

        /**
         * Set the current community and its site url
         *
         * @param community The new community
         * @param context   The application android context. Used to get the AccountManager
         */
        private void setCommunity(Community community, Context context) {
            CommunityState.setCommunityId(community.id);
            CommunityState.setCommunityUrl(community.siteUrl);

            // Only when the SDK returns an account are the id and url also stored, encrypted, in
            // AccountManager user data; null values are written as null.
            final Account account = UserAccountManager.j().h();
            if (account != null) {
                final AccountManager am = AccountManager.get(context);
                am.setUserData(account, "communityId", community.id == null ? null : SelbeDexAbstractSDKManager.encrypt(community.id));
                am.setUserData(account, "communityUrl", community.siteUrl == null ? null : SelbeDexAbstractSDKManager.encrypt(community.siteUrl));
            }
        }

        /**
         * Teardown used before any switch; backToLogin true skips the bridge reset, as when a new
         * user is about to log in.
         */
        @SuppressLint("CheckResult")
        public void cleanUpForCommunitySwitch(boolean backToLogin) {
            // Read before the caches and community ids are cleared below, so the final database
            // reset still targets the previous user and community.
            UserAccountData oldUser = userProvider.getCurrentUserAccount();
            String oldCommunity = CommunityState.getCommunityId();

            chatterApp.clearSessionCaches();

            // Set before the async steps run and cleared again in resetDatabaseForUser.
            chatterApp.loggingOut = true;
            Instrumentation.cachedUserAccount = null;

            chatterApp.setCommunityIds(null);
            dataStoreProvider.setDatastore(null);

            // The steps run in order after subscribing on the main-thread scheduler; bridge-reset
            // and preview errors are logged and swallowed so later steps still run, while a
            // failure elsewhere ends the chain and is logged by the subscriber.
            Completable.fromAction(() -> {
                if (!backToLogin) {
                    bridgeProvider.reset(ResetState.USERSWITCH);
                }
            })
                    .onErrorComplete(error -> {
                        AppLogger.logErrorWithCause("Could not reset Bridge provider", error);
                        return true;
                    })
                    .subscribeOn(MainThreadScheduler.mainThread())
                    .andThen(Completable.fromAction(new UserLauncherCallbacks(5)))
                    .andThen(Completable.fromAction(this::closeDatabasesAndPreviews)
                            .onErrorComplete(error -> {
                                AppLogger.logErrorWithCause("Exception deleting CB file previews.", error);
                                return true;
                            }))
                    .andThen(Completable.fromAction(() -> resetDatabaseForUser(oldUser, oldCommunity)))
                    .subscribe(() -> {/* no-op */}, error -> AppLogger.logErrorWithCause("Could not clean up for community switch.", error));
        }

        // Static forms of the cleanup chain's lambdas above, which LaunchErrorHandler calls.
        static boolean ignoreBridgeResetError(Throwable error) {
            AppLogger.logErrorWithCause("Could not reset Bridge provider", error);
            return true;
        }

        static boolean ignorePreviewCleanupError(Throwable error) {
            AppLogger.logErrorWithCause("Exception deleting CB file previews.", error);
            return true;
        }

        static void logCommunitySwitchFailure(Throwable error) {
            AppLogger.logErrorWithCause("Could not clean up for community switch.", error);
        }

        static void noOp() {
            /* no-op */
        }

        // Static form of the cleanup's database and preview step, which RefreshAction calls.
        static void closeDatabasesAndPreviews(BaseUserLaunch launch) {
            launch.closeDatabasesAndPreviews();
        }


        /**
         * @return true if we actually did a user switch. false if the user was already correct
         */
        public boolean cleanupAndSwitchUserCommunityIfRequired(@Nullable UserAccountData user, @Nullable FragmentActivity activity, @Nullable AuthIdentifier desiredCommunity, @Nullable DeepLink deepLink, @PostUserSwitchAction int postUserSwitchAction) {
            // With no user given, the current account is used; the method throws
            // IllegalStateException if none exists.
            if (user == null) {
                user = userProvider.getCurrentUserAccount(true);
            }

            if (user == null) {
                throw new IllegalStateException("The current user should not be null");
            }

            String oldCommunityString = CommunityState.getCommunityId();
            // A blank stored id is mapped to INTERNAL_COMMUNITY so it can be compared with the
            // normalized desired community below.
            AuthIdentifier oldCommunity = SfId.isBlankId(oldCommunityString)
                    ? INTERNAL_COMMUNITY
                    : AuthIdentifier.of(oldCommunityString);
            // Example: stored id blank and desired community internal gives INTERNAL_COMMUNITY on
            // both sides, so an unchanged user returns false at the check below.
            if (CommunityState.isInternalCommunity(desiredCommunity)) {
                desiredCommunity = INTERNAL_COMMUNITY;
            }

            UserAccountData currentAccount = userProvider.getCurrentUserAccount(true);
            // Equality with the current account decides whether org, feature and connected-app
            // settings are reset later.
            boolean sameUser = user.equals(currentAccount);
            AuthIdentifier officialCommunity = desiredCommunity;

            // Returns false without switching or cleaning up when the SDK has no current account.
            if (currentAccount == null) {
                AppLogger.logError("The current UserAccount was null. This is very bad and no user switching will be performed.");
                return false;
            }
            // Posted on every call that gets this far, even when no switch follows.
            eventBus.post(new UserSwitchCheckEvent());
            // A null target community, or the same user already in that community, means no switch
            // and no cleanup.
            if (officialCommunity == null || (sameUser && oldCommunity.equals(officialCommunity))) {
                return false;
            }
            // Cleanup runs before the action value is checked, so an unknown action throws only
            // after cleanup has started.
            cleanUpForCommunitySwitch(false);

            Bundle bundle;
            switch (postUserSwitchAction) {
                case PostUserSwitchAction.FOLLOW_DEEPLINK:
                    if (deepLink != null) {
                        bundle = deepLinkLauncher.addDeepLinkToBundle(deepLink);
                    } else {
                        bundle = new Bundle();
                    }
                    break;
                case PostUserSwitchAction.IGNORE:
                    bundle = new Bundle();
                    bundle.putBoolean("ignoreUserSwitch", true);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown value");
            }
            // Hands the bundle built above to the SDK account switch together with the SDK form of
            // the user and the value -1.
            SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().switchToUser(
                    userProvider.toSDKUserAccount(user),
                    -1,
                    bundle
            );

            chatterApp.applyCurrentCommunity();

            boolean hasAccessToInternalOrg = orgSettingsProvider.hasAccessToInternalOrg();
            final Context ctx = chatterApp;
            String wherePrefix = ctx.getString(R.string.communityListWherePrefix);
            String whereSuffix = ctx.getString(R.string.communityListWhereSuffix);
            // Re-queries the community list for the new user and org, with the internal-org flag
            // and the where clauses from resources, and caches the result.
            Uri uri = UriFactory.communityListUri(user.getUserId(), user.getOrgId(), hasAccessToInternalOrg, wherePrefix, whereSuffix, false);
            Cursor communityCursor = ctx.getContentResolver().query(uri, new String[]{"name", "id", "siteUrl", "status"}, null, null, null);
            CommunityLoaderCallbacks.cacheCommunities(communityCursor);

            // The new community is built from the normalized target id; its site url is looked up
            // after the list has been re-cached.
            Community community = new Community();
            community.id = officialCommunity.toString();
            community.siteUrl = CommunityState.getCommunitySiteUrlFromId(community.id);

            setCommunity(community, chatterApp);
            feedFactory.resetFeed(user);
            AppLogger.logDebug("reset S1Feed for feedManager " + user.getCommunityId());
            // Org settings, feature settings and the connected-app settings cache are reset only
            // when the account itself changes, not for a community-only switch.
            if (!sameUser) {
                orgSettingsProvider.reset();
                featureManager.setSettings(null);
                AuraAppHolder.getComponent().connectedAppSettings().cache = new HashMap<>();
            }

            // Clears session caches a second time, after the new user and community are in place.
            chatterApp.clearSessionCaches();

            // Reaching this point means a switch happened, so the method returns true.
            ActivityEventsNotifier.instance.dispatchActivityEvent(ChatterActivityEvent.userSwitchCompleted);
            return true;
        }

        @Override
        public abstract void launch();
    }

    /**
     * Restart-style launch: resolves the target intent off the main thread, performs the switch,
     * starts the intent, then optionally finishes an activity.
     */
    public class UserLaunchWithRestart extends BaseUserLaunch {
        /**
         * Set on the intent only when it is started from the application context, with no sender
         * activity left.
         */
        public static final String USER_LAUNCH_RESTART_EXTRA = "UserLaunchWithRestartEXTRA";

        /**
         * Weak references so the launch object does not keep activities alive; each may be empty
         * when read.
         */
        private WeakReference<FragmentActivity> activityToFinishRef;
        private WeakReference<FragmentActivity> activityToStartIntentsFromRef;
        private WeakReference<Intent> intentRef;
        private DeepLink.Builder deepLinkBuilder;
        /**
         * Chooses between the new-user login path and the deep-link user switch; it never changes
         * after construction.
         */
        private final boolean withNewUser;

        public UserLaunchWithRestart(DeepLink.Builder deepLinkBuilder, boolean withNewUser) {
            this.deepLinkBuilder = deepLinkBuilder;
            this.withNewUser = withNewUser;
            activityToFinishRef = new WeakReference<>(null);
            activityToStartIntentsFromRef = new WeakReference<>(null);
            intentRef = new WeakReference<>(null);
        }

        @NonNull
        public UserLaunchWithRestart setActivityToFinish(@Nullable FragmentActivity activity) {
            activityToFinishRef = new WeakReference<>(activity);
            return this;
        }

        @NonNull
        public UserLaunchWithRestart setActivityToStartIntentsFrom(@Nullable FragmentActivity activity) {
            activityToStartIntentsFromRef = new WeakReference<>(activity);
            return this;
        }

        /**
         * An intent set here replaces the one that would otherwise be built from the deep link.
         */
        @NonNull
        @Deprecated
        public UserLaunchWithRestart setDestination(@NonNull Intent intent) {
            intentRef = new WeakReference<>(intent);
            return this;
        }

        /**
         * Runs on the IO scheduler through launch(); it either completes empty on the new-user
         * path or emits the intent to start.
         */
        private void resolveLaunchIntent(MaybeEmitter<Intent> launchReadyEmitter) {
            UserAccountData user = null;
            AuthIdentifier community = null;
            DeepLink deepLink = null;
            // The deep link is built and the account resolved from its user and org only when an
            // existing user is the target.
            if (!withNewUser) {
                deepLink = this.deepLinkBuilder.build();
                user = AccountResolver.findAccount(null, deepLink.getUser(), deepLink.getOrg());
                community = deepLink.getCommunity();
            }

            // New-user path: full cleanup without bridge reset, SDK new-user switch, then an empty
            // completion, so no intent is started.
            if (withNewUser) {
                cleanUpForCommunitySwitch(true);
                onLaunchNewUser();
                launchReadyEmitter.onComplete();
                return;
            }

            // With no explicit destination, the intent targets Chatter and carries the deep link.
            Intent intent = intentRef.get();
            if (intent == null) {
                intent = deepLinkLauncher.addDeepLinkToIntent(new Intent(chatterApp, Chatter.class), deepLink);
            }

            // IGNORE is passed because this path starts its own intent, so the SDK switch bundle
            // carries only the ignore marker.
            cleanupAndSwitchUserCommunityIfRequired(user, activityToStartIntentsFromRef.get(), community, deepLink, PostUserSwitchAction.IGNORE);

            launchReadyEmitter.onSuccess(intent);
            launchReadyEmitter.onComplete();
        }

        private void finishActivity() {
            Activity activity = activityToFinishRef.get();
            // Never finishes an activity on the new-user path.
            if (activity != null && !withNewUser) {
                activity.finish();
            }
        }

        private void onLaunchNewUser() {
            SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().switchToNewUser();
        }

        /**
         * Refreshes the REST service and posts a sticky foreground event before starting the
         * intent.
         */
        private void startPostLaunchIntent(@NonNull Intent launchIntent) {
            enhancedClientProvider.updateRestService();
            eventBus.postSticky(new EventAppForegrounded());

            // Starts from the sender activity while it is still alive; otherwise it starts from
            // the application context.
            FragmentActivity sender = activityToStartIntentsFromRef.get();
            if (sender != null) {
                sender.startActivity(launchIntent);
            } else {
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
                // context.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.putExtra(USER_LAUNCH_RESTART_EXTRA, true);

                chatterApp.startActivity(launchIntent);
            }
        }

        @VisibleForTesting
        public boolean isWithNewUser() {
            return withNewUser;
        }

        @SuppressLint("CheckResult")
        @Override
        public void launch() {
            // resolve the launch intent in the background, then start it on the main thread
            Maybe<Intent> launchIntentSource = Maybe.create((MaybeOnSubscribe<Intent>) this::resolveLaunchIntent);
            // Subscription, and so resolveLaunchIntent, runs on the IO scheduler.
            MaybeSubscribeOn<Intent> onBackground = new MaybeSubscribeOn<>(launchIntentSource, BackgroundSchedulers.IO);
            // Results are delivered on the main thread, where the intent is started.
            MaybeObserveOn<Intent> onMainThread = new MaybeObserveOn<>(onBackground, MainThreadScheduler.mainThread());
            // Only the success hook does work: it starts the emitted intent; the other hooks are
            // empty.
            MaybePeek<Intent> startingIntent = new MaybePeek<>(onMainThread, disposable -> {
            }, launchIntent -> startPostLaunchIntent((Intent) launchIntent), error -> {
            }, () -> {
            }, () -> {
            }, () -> {
            });
            // The completable finishes after either an emitted intent or an empty completion, so
            // finishActivity runs on both paths.
            Completable launchCompletion = Completable.fromMaybe(startingIntent);
            // Any error from resolving or starting is logged and skips finishActivity.
            launchCompletion.subscribe(this::finishActivity, UserLaunchWithRestart::logLaunchError);
        }

        static void logLaunchError(Throwable e) {
            AppLogger.logErrorWithCause("Could not launch into user", e);
        }

        // Static form of launch()'s start step, which RestartLaunchHandler calls.
        static void startPostLaunch(UserLaunchWithRestart launch, Intent launchIntent) {
            launch.startPostLaunchIntent(launchIntent);
        }

        // Static forms of launch()'s resolve and finish steps, which RestartLaunchHandler calls.
        static void resolveLaunchIntent(UserLaunchWithRestart launch, MaybeEmitter<Intent> launchReadyEmitter) {
            launch.resolveLaunchIntent(launchReadyEmitter);
        }

        static void finishActivity(UserLaunchWithRestart launch) {
            launch.finishActivity();
        }
    }


    /**
     * In-place community switch inside a running activity, followed by Aura setup, branding and
     * launch events.
     */
    public class UserLaunch extends BaseUserLaunch {
        private WeakReference<FragmentActivity> activityRef;
        private AuthIdentifier communityId;
        /**
         * Optional follow-up action, passed on unchanged in the after-launch event.
         */
        private Launchable launchable;
        private DeepLink deepLink;
        /**
         * When set, S1MainFragmentActivity is started after the switch.
         */
        private boolean relaunch;

        /**
         * The activity is weakly held, so launch() must check that it is still alive.
         */
        public UserLaunch(@Nullable FragmentActivity activity, AuthIdentifier community) {
            activityRef = new WeakReference<>(activity);
            communityId = community;
            relaunch = false;
        }

        @NonNull
        public UserLaunch setAfterLaunch(@Nullable Launchable afterLaunch) {
            launchable = afterLaunch;
            return this;
        }

        @NonNull
        public UserLaunch setDeepLink(@Nullable DeepLink deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        @NonNull
        public UserLaunch setRelaunch() {
            relaunch = true;
            return this;
        }

        @SuppressLint("CheckResult")
        @Override
        public void launch() {
            // If the activity was collected, the launch is logged and dropped with no switch.
            final FragmentActivity activity = activityRef.get();
            if (activity == null) {
                AppLogger.logError("This method needed an activity to complete launching but the activity was GCed (because we held the last reference)");
                return;
            }

            // The switch reads the current user and follows the deep link in its SDK bundle; its
            // boolean says whether a switch happened.
            Completable switchCompletion = Single.fromCallable(() -> {
                return cleanupAndSwitchUserCommunityIfRequired(null, activity, communityId, null, PostUserSwitchAction.FOLLOW_DEEPLINK);
            }).flatMapCompletable(success -> {
                return Completable.fromAction(() -> {
                    // Aura init, the community-launched event and branding load run only after a
                    // real switch.
                    if (success) {
                        chatterApp.initAura(activity, false, true, true);

                        eventBus.postSticky(new CommunityLaunchedEvent());

                        brandingManager.loadAndCheckBranding();
                    }
                    // Posted whether or not a switch happened; its success flag carries the
                    // result.
                    eventBus.postSticky(new EventSoftCommunityAfterLaunch(launchable, deepLink, success));
                    if (relaunch) {
                        // SINGLE_TOP with NEW_TASK brings the main activity forward in a new or
                        // existing task instead of stacking another copy.
                        Intent intent = new Intent(activity, S1MainFragmentActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }).subscribeOn(MainThreadScheduler.mainThread());
            });

            // Wraps the switch in a scoped completable tied to the activity and run on the main
            // thread.
            Completable activityScoped = Completable.wrap(new ScopedCompletable(new ScopeResourceSupplier(0),
                    new TaskDispatcher(8, activity, switchCompletion), new SharedCallbacks(13))
                    .runOn(MainThreadScheduler.mainThread()));
            // On success a follow-up callback is scheduled; failures are logged.
            activityScoped.subscribe(UserLaunch::scheduleCompletion, UserLaunch::logLaunchFailure);
        }

        /**
         * Fire-and-forget: runs the callback on the IO scheduler with no error handler attached.
         */
        static void scheduleCompletion() {
            Completable.fromAction(new SharedCallbacks(12)).subscribeOn(BackgroundSchedulers.IO).subscribe();
        }

        static void logLaunchFailure(Throwable throwable) {
            AppLogger.logErrorWithCause("Could not launch user or community", throwable);
        }
    }
}
