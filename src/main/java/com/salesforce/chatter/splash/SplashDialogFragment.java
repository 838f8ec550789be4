/*
 * Hosts a SplashDialog styled with ChatterAlarmTheme and starting in the NotSet state, keeps a
 * reference to it, and releases any held subscription when detached.
 */
package com.salesforce.chatter.splash;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatter.R;

import io.reactivex.disposables.Disposable;

public class SplashDialogFragment extends DialogFragment {
    /**
     * May be null; onDetach disposes it only when set.
     */
    public Disposable disposable;
    public SplashDialog dialog;

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        SplashDialog splashDialog = new SplashDialog(activity, R.style.ChatterAlarmTheme);
        splashDialog.setSplashState(SplashState.NotSet);
        splashDialog.setActivity(activity);
        this.dialog = splashDialog;
        return splashDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        Disposable disposable = this.disposable;
        if (disposable != null) {
            // Stops the subscription once the fragment leaves its activity.
            disposable.dispose();
        }
    }
}
