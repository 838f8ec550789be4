/*
 * Posts a sticky EventOneBack that carries the refresh flag read from the Aura result data, so a
 * subscriber that registers later still gets it.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.EventOneBack;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public final class RefreshCallable extends AuraCallable {
    @Inject
    EventBus eventBus;

    /**
     * The flag is kept on the instance; when data is null, the previous value (false on a new
     * instance) is posted.
     */
    public boolean refresh;

    public RefreshCallable(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public final Object call() {
        JSONObject data = this.result.data;
        if(data != null) {
            // optBoolean gives false when the key is absent or not a boolean.
            refresh = data.optBoolean("refresh");
        }
        eventBus.postSticky(new EventOneBack(refresh));
        return null;
    }
}
