/*
 * Helper with two roles: as an RxJava Function it starts a Launchable on the main thread for the
 * stored activity, and as an Action it hides that activity's laser progress bar, as OpenRecordRule
 * does through doFinally.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import com.salesforce.android.common.ui.LaserProgressBar;

import app.launch.Launchable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

public final class HideProgressAction implements Action, Function {
    public final Activity activity;

    public HideProgressAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object launchable) {
        // The launch is subscribed on AndroidSchedulers.mainThread().
        return ((Launchable) launchable).launchAsync(activity).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public void run() {
        // Under doFinally this runs on success, error or dispose, undoing the
        // setLaserVisibility(true) made by OpenRecordRule.
        LaserProgressBar.setLaserVisibility(activity, false);
    }
}
