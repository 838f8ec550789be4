package com.salesforce.chatter.aura;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.R;
import com.salesforce.util.ActivityHelpers;

/**
 * This class is called when we detect that we can't contact our server (our communication
 * channel is gone!).
 */

public class ConnectionLostRule extends AuraCallable {

    public ConnectionLostRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        // Offline mode:  present this to the user
        final Activity act = getActivity();
        // Without an activity there is nothing to show, so the broadcast is skipped too.
        if (act != null) {
            final String toastText = act.getString(R.string.offline_mode);
            // Shows the offline-mode toast for 3500 ms.
            ActivityHelpers.showToast(act, toastText, 3500, false, true);

            // Send event asking listeners to redisplay the toasts
            Intent i = new Intent();
            // Listeners inside the app re-show their toasts so they are not hidden behind this
            // one.
            i.setAction("com.salesforce.chatter.REDISPLAY_TOASTS_EVENT");
            LocalBroadcastManager.getInstance(act).sendBroadcast(i);
        }
        return null;
    }

}
