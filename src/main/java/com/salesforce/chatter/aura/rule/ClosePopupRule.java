/*
 * Dismisses the dialog fragment registered under the tag "dialog" when Aura asks to close a popup.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

public final class ClosePopupRule extends AuraCallable {

    public ClosePopupRule(CordovaController callback, Activity activity, AuraResult result) {
        super(callback, activity, result);
    }

    @Override
    public Object call() {
        // A plain Activity has no support fragment manager, so nothing is dismissed, and null is
        // returned in every case.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            // Any fragment registered under this tag must be a DialogFragment, or the cast throws
            // ClassCastException.
            DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag("dialog");
            if(dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
        return null;
    }
}
