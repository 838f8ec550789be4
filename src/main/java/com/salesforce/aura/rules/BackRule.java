/*
 * Rule that queues a DispatchRunnable with code 6 on the activity's UI thread and returns at once;
 * nothing is queued when the activity is null.
 */
package com.salesforce.aura.rules;

import app.callbacks.DispatchRunnable;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;

public class BackRule extends AuraCallable {

    public static final int defaultCode = Activity.RESULT_CANCELED;

    public BackRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Void call() {
        runOnUiThread( new DispatchRunnable(this, 6));

        return null;
    }
}
