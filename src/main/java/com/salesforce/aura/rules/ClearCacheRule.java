/*
 * Rule that drops two SelbeDex soups on the calling thread, then queues a DispatchRunnable with
 * code 7 on the activity's UI thread.
 */
package com.salesforce.aura.rules;

import app.callbacks.DispatchRunnable;

import android.app.Activity;

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;

public class ClearCacheRule extends AuraCallable {

    public static final int defaultCode = Activity.RESULT_CANCELED;

    public ClearCacheRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Void call() {
        // Drop caches for both aura and external pages
        SelbeDexAbstractSDKManager.getInstance().getSelbeDex().dropSoup("aura_selbedex_adapter.actions");
        // Both drops complete before the dispatch is queued; if either throws, the dispatch is
        // never posted.
        SelbeDexAbstractSDKManager.getInstance().getSelbeDex().dropSoup("external_aura_selbedex_adapter.actions");

        runOnUiThread(new DispatchRunnable(this, 7));

        return null;
    }
}
