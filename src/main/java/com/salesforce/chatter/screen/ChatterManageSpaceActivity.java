/*
 * Runs the manage-space screen that signs out every stored user account once the user confirms.
 * The dialog from f wires its buttons to DialogButtonListener, and the confirm button registers
 * this activity for events and calls signOutAllAccounts. That method hands the current accounts to
 * SignOutAction on an IO thread. Each LogoutComplete event calls it again, and once no accounts
 * remain it resets feedback progress and finishes the activity.
 */
package com.salesforce.chatter.screen;

import com.salesforce.chatter.R;
import android.app.AlertDialog;

import com.google.common.cache.MultiActionHandler;
import com.salesforce.androidsdk.ui.ManageSpaceActivity;
import com.salesforce.androidsdk.util.EventsObservable;
import com.salesforce.androidsdk.util.test.EventsObserver;
import com.salesforce.chatter.launchplan.MultiCallbackHandler;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import app.component.AppComponentHolder;

import feedback2.FeedbackPrompt;
import feedback2.SuccessConditions;


import java.util.List;

import javax.inject.Inject;

import app.log.AppLogger;

import mainthread.MainThreadScheduler;

import scheduling.BackgroundSchedulers;

import app.userauth.UserAccountData;
import app.userauth.UserManagerAdapter;

public class ChatterManageSpaceActivity extends ManageSpaceActivity implements EventsObserver {

    public static final int DIALOG_INDEX = 0;
    /**
     * Filled lazily by SignOutAction the first time it is null.
     */
    public UserManagerAdapter userAccountManager;
    @Inject UserProvider userProvider;

    public ChatterManageSpaceActivity() {
        // Injection runs in the constructor, so userProvider is set before any dialog or lifecycle
        // callback reads it.
        AppComponentHolder.component().inject( this );
    }

    // Asks before signing out every account
    @Override
    public final AlertDialog f() {
        // The positive button gets index 0, which signs out. The negative button gets index 1,
        // which DialogButtonListener treats as cancel.
        return new AlertDialog.Builder( this, R.style.AppAlertDialogTheme )
                .setMessage( R.string.sf__manage_space_confirmation )
                .setPositiveButton( getString( R.string.sf__manage_space_logout_yes ), new DialogButtonListener( this, 0 ) )
                .setNegativeButton( getString( R.string.sf__manage_space_logout_no ), new DialogButtonListener( this, 1 ) )
                .create();
    }

    public final void signOutAllAccounts() {
        AppLogger.logDebug( "signing out an account via manage space." );
        // The list is read fresh on every call, so each re-entry from onEvent sees only the
        // accounts still left.
        final List< UserAccountData > accounts = userProvider.getUserAccounts();
        if ( !accounts.isEmpty() ) {
            // Signs out on a background thread and handles the result on the main thread
            final io.reactivex.Completable signOut = io.reactivex.Completable.fromAction(new SignOutAction( this, accounts ))
                    .subscribeOn( BackgroundSchedulers.IO )
                    .observeOn( MainThreadScheduler.get() )
                    .onErrorComplete( new MultiCallbackHandler( 15 ) );
            // onErrorComplete turns a sign-out error into normal completion, so the doFinally
            // handler runs on the main thread in both cases.
            signOut.doFinally(new MultiActionHandler( this, 13 )).subscribe();
            return;
        }
        // Empty list: nothing is left to sign out, so progress is reset here and the screen
        // closes.
        FeedbackPrompt.resetProgress();
        SuccessConditions.Companion.resetProgress( this );
        finish();
    }

    // A completed logout continues signing out the remaining accounts
    @Override
    public void onEvent( EventsObservable.Event event ) {
        // Only LogoutComplete events re-enter signOutAllAccounts; every other event type is
        // ignored.
        if ( event.a.equals( EventsObservable.EventType.LogoutComplete ) ) {
            signOutAllAccounts();
        }
    }
}
