/*
 * Passes the data of an Aura result to the offline sync manager's processStatus2, doing nothing
 * when the result or its data is null.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import app.component.AppComponentHolder;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

import org.json.JSONObject;

public final class OfflineSyncCallable extends AuraCallable {

    public OfflineSyncCallable(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public final Object call() {
        // Unlike the other rules, this one also tolerates a null result.
        JSONObject data = this.result != null ? this.result.data : null;
        if(data == null) {
            return null;
        }

        AppComponentHolder.component()
                .offlineSyncManager().processStatus2(data);
        return null;
    }
}
