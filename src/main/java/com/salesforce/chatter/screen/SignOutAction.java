/*
 * Signs out each account in a fixed list, then detaches the activity from events and resets
 * feedback progress. It is an RxJava Action, which signOutAllAccounts schedules on an IO thread.
 */
package com.salesforce.chatter.screen;

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;

import feedback2.FeedbackPrompt;
import feedback2.SuccessConditions;

import io.reactivex.functions.Action;

import java.util.List;

import app.userauth.UserAccountData;

import util.EventsProvider;
import util.LogoutCallback;

public final class SignOutAction implements Action {
    public final ChatterManageSpaceActivity activity;
    public final List< UserAccountData > accounts;

    public SignOutAction( final ChatterManageSpaceActivity activity, final List< UserAccountData > accounts ) {
        this.activity = activity;
        this.accounts = accounts;
    }

    @Override
    public final void run() {
        for ( UserAccountData account : accounts ) {
            // The account manager is fetched once and cached on the activity, so later iterations
            // and later calls reuse it.
            if ( activity.userAccountManager == null ) {
                activity.userAccountManager = SelbeDexAbstractSDKManager.getInstance().getUserAccountManager();
            }
            activity.userAccountManager.signoutUser( activity.userProvider.toSDKUserAccount( account ), activity, false, LogoutCallback.USER_LOGOUT );
        }
        // The activity is unregistered only after every signoutUser call has returned.
        EventsProvider.getEventsObserver().unregisterObserver( activity );
        FeedbackPrompt.resetProgress();
        SuccessConditions.Companion.resetProgress( activity );
    }
}
