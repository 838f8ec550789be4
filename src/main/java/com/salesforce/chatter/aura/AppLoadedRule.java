/*
 * Handles the Aura event that says the bridge app has loaded. It logs the load and sends a local
 * broadcast with BRIDGE_APP_LOADED_EVENT, so receivers in this process learn that the bridge is
 * ready.
 */
package com.salesforce.chatter.aura;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AppLoadedRule extends AuraCallable {
    /**
     * This is public so that receivers can build an IntentFilter for this exact action.
     */
    public static final String BRIDGE_APP_LOADED_EVENT  = "com.salesforce.chatter.BRIDGE_APP_LOADED";
    private static Logger logger = LogFactory.getLogger(AppLoadedRule.class);
    private static String TAG = "AppLoadedRule";

    public AppLoadedRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        performPostAppLoadedTasks(LocalBroadcastManager.getInstance(getActivity()));

        return null;
    }

    /**
     * This is package-private and takes the broadcast manager as a parameter, so it can run with a
     * manager other than the one call gets from the activity.
     */
    void performPostAppLoadedTasks(LocalBroadcastManager localBroadcastManager) {
        // Let the rest of the app know that the bridge app has been loaded
        logger.logp(Level.INFO, TAG, "call", "Bridge.app has been loaded successfully.");
        Intent appLoadedIntent = new Intent(BRIDGE_APP_LOADED_EVENT);
        localBroadcastManager.sendBroadcast(appLoadedIntent);
    }
}
