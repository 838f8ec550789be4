package com.salesforce.chatter.compliance;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.salesforce.android.compliance.Compliance;
import com.salesforce.android.compliance.ComplianceBus;
import com.salesforce.android.compliance.externalpasting.ExternalPasteRestrictedListener;
import com.salesforce.android.compliance.externalpasting.ExternalPasteRestrictor;
import com.salesforce.android.compliance.externalpasting.NoCopyRestrictor;
import com.salesforce.android.compliance.restrictors.OnRestrictedListener;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.util.UserSwitchReceiver;
import com.salesforce.util.ActivityCallbacksAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Wires clipboard paste and copy restriction to activity, background and user-switch events,
 * toggling them as the signed-in account changes.
 */
class S1ExternalPasteCompliance implements Compliance {

    @NonNull private final Application application;
    @NonNull private final SalesforceSDKManager sdkManager;
    @NonNull private ExternalPasteRestrictor externalPasteRestrictor;
    @NonNull private NoCopyRestrictor noCopyRestrictor;
    @NonNull private final OnRestrictedListener onExternalPasteRestrictedListener;

    @NonNull private final RestrictedCopyManager restrictedCopyManager;

    @NonNull private final AtomicBoolean hasEnabledDetection;

    private final boolean shouldRestrictOnOrgSwitch = true;

    /**
     * Going to the background fully restricts the clipboard and reports through the listener,
     * unlike pause, which only soft-restricts.
     */
    @NonNull private final BroadcastReceiver appBackgroundedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            externalPasteRestrictor.restrict(onExternalPasteRestrictedListener);
        }
    };

    @NonNull
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new ActivityCallbacksAdapter() {

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    // Restricts before stopping change detection so nothing copied while paused
                    // escapes restriction.
                    externalPasteRestrictor.softRestrict();
                    externalPasteRestrictor.stopClipboardChangeDetection();
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    // Unrestricts before restarting detection so the resumed activity sees the
                    // clipboard state it left.
                    externalPasteRestrictor.softUnrestrict();
                    externalPasteRestrictor.restartClipboardChangeDetection();
                }
            };
    @NonNull private final UserSwitchReceiver userSwitchReciever = new UserSwitchReceiver() {

        @Override
        protected void onUserSwitch() {
            // Restricts first, before the new account is read, so content from the old account is
            // covered whatever the new settings are.
            externalPasteRestrictor.restrict(onExternalPasteRestrictedListener);

            /* if the current account changed, recheck which compliance features it enables
             * (such as NoCopy) and apply them.
             * if the transition was to *logged out*, return to the default
             * "allow all" state.
             */
            final UserAccount maybeCurrentUser =
                    sdkManager.getUserAccountManager().getCurrentUser();
            if (maybeCurrentUser != null) {

                // setUserAccount returns the restrictor to use, and both fields are reassigned so
                // later callbacks use the new account's settings.
                externalPasteRestrictor = externalPasteRestrictor.setUserAccount(maybeCurrentUser);
                noCopyRestrictor = noCopyRestrictor.setUserAccount(maybeCurrentUser);

                enableExternalPasteDetection(externalPasteRestrictor.shouldRestrict());
                enableCopyRestriction(noCopyRestrictor.shouldRestrict());
            } else {
                // Logged out falls back to allowing copy and paste.
                enableCopyRestriction(false);
                enableExternalPasteDetection(false);
            }
        }
    };

    public S1ExternalPasteCompliance(@NonNull Application application,
                                     @NonNull SalesforceSDKManager sdkManager,
                                     @NonNull ExternalPasteRestrictor externalPasteRestrictor,
                                     @NonNull NoCopyRestrictor noCopyRestrictor,
                                     @NonNull OnRestrictedListener onExternalPasteRestrictedListener,
                                     @NonNull OnRestrictedCopyListener onRestrictedCopyListener) {
        this.application = application;
        this.sdkManager = sdkManager;
        this.noCopyRestrictor = noCopyRestrictor;
        this.externalPasteRestrictor = externalPasteRestrictor;
        this.onExternalPasteRestrictedListener = onExternalPasteRestrictedListener;
        // Tracks whether lifecycle callbacks and background receiver are registered, so repeated
        // enable or disable calls never double-register or unregister twice.
        hasEnabledDetection = new AtomicBoolean(false);
        restrictedCopyManager = new RestrictedCopyManager(onRestrictedCopyListener);
    }

    @NonNull
    @Override
    public Compliance register() {
        ComplianceBus.getInstance().register(this);

        // Kept separate from the toggled callbacks so the current activity is tracked even when
        // paste detection is off.
        application.registerActivityLifecycleCallbacks(new ActivityCallbacksAdapter() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                restrictedCopyManager.setCurrentActivity(activity);
            }
        });

        application.registerReceiver(userSwitchReciever,
                new IntentFilter("com.salesforce.USERSWITCHED"));

        // Applies settings at once for a user already signed in; otherwise a user switch or
        // refresh event turns them on later.
        enableAllNowIfLoggedIn();
        return this;
    }

    private void enableExternalPasteDetection(boolean shouldEnable) {
        final LocalBroadcastManager broadcastManager =
                LocalBroadcastManager.getInstance(application);
        // compareAndSet makes the registration happen only on a real off-to-on change.
        if (shouldEnable && hasEnabledDetection.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            broadcastManager.registerReceiver(appBackgroundedReceiver,
                    new IntentFilter("com.salesforce.chatter.ACTION_APP_BACKGROUNDED"));
        } else if (!shouldEnable && hasEnabledDetection.compareAndSet(true, false)) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            broadcastManager.unregisterReceiver(appBackgroundedReceiver);
        }
    }

    private void enableCopyRestriction(boolean shouldEnable) {
        if (shouldEnable) {
            noCopyRestrictor.softRestrict();
        } else {
            noCopyRestrictor.softUnrestrict();
        }
    }

    private void enableAllNowIfLoggedIn() {
        if (sdkManager.getUserAccountManager().getCurrentUser() != null) {
            enableExternalPasteDetection(externalPasteRestrictor.shouldRestrict());
            enableCopyRestriction(noCopyRestrictor.shouldRestrict());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshComplianceEvent event) {
        enableAllNowIfLoggedIn();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCallback(ExternalPasteRestrictedListener callback) {
        // The new listener first gets the current NoCopy state, then later changes through a weak
        // reference, so the caller must keep it strongly reachable.
        callback.onExternalPasteRestricted(noCopyRestrictor.shouldRestrict());
        noCopyRestrictor.addWeakListener(callback);
    }
}
