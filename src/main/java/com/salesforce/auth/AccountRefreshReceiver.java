/*
 * Keeps the app's REST client, image headers, web view cookies and account data current when the
 * access token is refreshed or the instance URL changes. The owning activity must drive its
 * lifecycle methods in pairs. onCreate stores the activity that registration needs, onResume and
 * onPause register and unregister the broadcast receiver, and onStart and onStop do the same on
 * the event bus. onReceive does the synchronous clean-up, starts a community sync followed by a
 * TokenUpdateTask only for an instance URL change, and then runs the refresh pipeline, which an
 * AccountInfoRefreshEvent also triggers.
 */
package com.salesforce.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.actions2.CallbackDispatcher;
import app.nav.model.AccountInfoRefreshEvent;
import app.log.AppLogger;
import rx.Schedulers;
import io.reactivex.Completable;
import app.userauth.UserAccountData;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.aura.CordovaController;
import com.salesforce.chatter.activity.ActivityLifecycle;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.CommunityState;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountRefreshReceiver extends BroadcastReceiver implements ActivityLifecycle {
    public static final int defaultCode = 0;

    @Inject UserProvider userProvider;
    @Inject EnhancedClientProvider enhancedClientProvider;
    @Inject ImageMgr imageMgr;
    @Inject OrgSettingsProvider orgSettingsProvider;
    @Inject EventBus eventBus;
    @Inject BridgeProvider bridgeProvider;
    @Inject FeatureManager featureManager;

    /**
     * Set by either onCreate overload; onResume, onPause and TokenUpdateTask all use it, so it
     * must be set before them.
     */
    public Activity activity;

    @Inject
    public AccountRefreshReceiver() {
    }

    @Override
    public final void onResume() {
        final IntentFilter refreshTokenFilter =
                new IntentFilter("access_token_refeshed");
        refreshTokenFilter.addAction("instance_url_updated");
        // Listens for both actions; registration happens on each resume, so onPause must undo it.
        ContextCompat.registerReceiver(activity, this, refreshTokenFilter, null, null, 4);
    }

    @Override
    public final void onPause() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is caught and logged, so a pause without a matching resume does not crash.
            activity.unregisterReceiver(this);
        } catch (IllegalArgumentException ex) {
            AppLogger.logErrorWithCause("onPause() called without corresponding onResume()", ex);
        }
    }

    @Override
    public final void onStart() {
        // Needed for the AccountInfoRefreshEvent subscriber below; EventBus rejects a second
        // register without an unregister in between.
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        eventBus.unregister(this);
    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void onCreate(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    @Override
    public final void onCreate(Activity activity) {
        this.activity = activity;
    }


    /**
     * Receives access token refreshed and instance url updated broadcast.
     * @param context Context of receiver.
     * @param intent Intent of broadcast.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The cached REST client is dropped first, so later requests are built with the new token
        // or URL.
        this.enhancedClientProvider.clearCachedRestClient();
        final UserAccountData account = userProvider.getCurrentUserAccount();

        SecuritySDKHelper.getInstance().validateUserSession(userProvider, account);

        this.imageMgr.clearHeaders(account);

        final CordovaController cc = bridgeProvider.getCordovaController();

        // set cookies in webview
        if (CommunityState.isInternalCommunity() && cc != null) {
            // Runs only in an internal community and only when a bridge controller exists; false
            // is passed here, while TokenUpdateTask passes true with a callback.
            cc.setCookies(account, false);
        }


        // Only an instance URL change runs the community sync. doFinally makes TokenUpdateTask run
        // after it whether the sync completes or fails, and both run on Schedulers.background.
        if ("instance_url_updated".equals(intent.getAction())) {
            AppLogger.logDebug("Refresh community and instance url");
            final PostLoginSyncAction communitySource = new PostLoginSyncAction(this, 0);
            final Completable source =
                    Completable.fromAction(communitySource);
            final TokenUpdateTask tokenUpdateTask = new TokenUpdateTask(this, account);
            final Completable task = source.doFinally(tokenUpdateTask)
                    .subscribeOn(Schedulers.background);
            final CallbackDispatcher secondCallback = new CallbackDispatcher(27);
            // The first CallbackDispatcher is the completion action and the second is the error
            // consumer.
            task.subscribe(new CallbackDispatcher(28), secondCallback);
        }

        // Runs for both actions and is not ordered with respect to the chain above.
        this.buildRefreshPipeline().subscribeOn(Schedulers.background)
                .subscribe();
    }

    /**
     * ASYNC mode delivers the event on an EventBus background thread, never on the posting thread;
     * the handler only subscribes the same pipeline.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onRefreshCustomAttributesAndAccountInfo(AccountInfoRefreshEvent event) {
        AppLogger.logDebug("Refresh the custom attributes");
        buildRefreshPipeline().subscribeOn(Schedulers.background)
                .subscribe();
    }

    /**
     * The launch plan's step that reads the signed-in user's account from the cache, so that it is
     * loaded before the connected-app settings that follow it.
     */
    public final Completable cachedUser() {
        // The callable's return value is discarded: the Completable only signals that the call
        // finished or threw, and nothing runs until it is subscribed.
        return Completable.fromCallable(() -> userProvider.getCurrentUserAccount(true));
    }

    // Builds the refresh chain; callers pick the scheduler and subscribe.
    public final Completable buildRefreshPipeline() {
        final PostLoginSyncAction obsPipeline = new PostLoginSyncAction(this, 1);
        // Errors go to the CallbackDispatcher and are then swallowed by onErrorComplete, so the
        // bare subscribe() calls above never receive an error they have no handler for.
        return Completable.fromAction(obsPipeline)
                .doOnError(new CallbackDispatcher(29)).onErrorComplete();
    }
}
