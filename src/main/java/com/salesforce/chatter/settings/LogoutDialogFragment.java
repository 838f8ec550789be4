/*
 * Confirmation dialog for logging out that lists two choices. Picking the second hides the dialog,
 * shows a progress dialog and runs the logout work on a background scheduler, with completion
 * handled on the main thread. Picking any other choice tags the answer for analytics and dismisses
 * the dialog.
 */
package com.salesforce.chatter.settings;

import com.salesforce.chatter.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;

import app.analytics4.CallbackDispatcher;
import io.reactivex.Completable;
import app.feedback.MessageDialogFragment;
import analytics2.AnalyticsTracker;
import app.log.AppLogger;
import mainthread.MainThreadScheduler;
import workers.WorkerSchedulers;

import com.salesforce.chatter.aura.rule.AuraRuleHandler;
import com.salesforce.chatter.launchplan.MultiCallbackHandler;
import com.salesforce.util.EventTagger;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the user to confirm logging out.
 */
public class LogoutDialogFragment extends MessageDialogFragment<String> {
    public LogoutDialogFragment() {
        super(R.string.logout_text, 0);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<String> logoutOptions = new ArrayList<>();
        logoutOptions.add(getResources().getString(R.string.logout_text_3));
        logoutOptions.add(getResources().getString(R.string.logout_text_2));
        // Set before super.onCreateDialog so the base class builds its list from these two
        // entries; position 1 is the confirming one.
        items = logoutOptions;
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ignore clicks once detached from the activity
        if (null == getActivity()) {
            return;
        }

        if (position == 1) {
            AppLogger.logDebug("logging out");
            final DialogFragment progressDialog = new LogoutProgressDialogFragment();
            progressDialog.show(getChildFragmentManager(), "dialog");
            // Hidden rather than dismissed, so this fragment, which hosts the progress dialog in
            // its child fragment manager, stays attached until the chain finishes.
            getDialog().hide();
            EventTagger.tagProfileItem(AnalyticsTracker.getInstance(), "Logout", "Yes");
            MultiCallbackHandler logoutTask = new MultiCallbackHandler(18);
            Completable logoutChain = Completable.fromAction(logoutTask)
                    .subscribeOn(WorkerSchedulers.background).observeOn(MainThreadScheduler.mainThread());
            CallbackDispatcher dispatcher = new CallbackDispatcher(12, this, progressDialog);
            // doFinally runs the dispatcher after completion, error or disposal, downstream of
            // observeOn and so on the main thread; the dispatcher receives this fragment and the
            // progress dialog.
            Completable logoutResult = logoutChain.doFinally(dispatcher);
            AuraRuleHandler errorHandler = new AuraRuleHandler(20);
            logoutResult.subscribe(new MultiCallbackHandler(19), errorHandler);
        }
        else{
            EventTagger.tagProfileItem(AnalyticsTracker.getInstance(), "Logout", "No");
            dismiss();
        }
    }
}
