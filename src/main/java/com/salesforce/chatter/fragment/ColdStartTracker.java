package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.activity.ActivityLifecycle;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import analytics.device.EventActor;
import analytics2.AnalyticsTracker;
import app.analytics4.LightningEventLogger;
import app.log.AppLogger;

import javax.inject.Inject;

/**
 * A {@link ActivityLifecycle} that is in charge of logging ColdStart and LoadFromBackground performance metrics.
 */
public class ColdStartTracker implements ActivityLifecycle {

    @Inject
    UserProvider userProvider;

    @Inject
    com.salesforce.util.ColdStartTracker performanceLogger;

    // Keep track if this is the first resume since onCreate.
    public boolean coldStart;

    @Inject
    public ColdStartTracker() {
    }

    @Override
    public final void onCreate(Activity activity, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            coldStart = true;
        }
    }

    @Override
    public final void onCreate(Activity activity) {
        coldStart = true;
    }

    @Override
    public final void onStart() {
        // Instrument the app coming back from the background
        if (!coldStart) {
            AnalyticsTracker.getLogger().logTimer("LoadFromBackground", "performance", null);
        }
    }

    @Override
    public final void onResume() {
        if (coldStart) {
            if (userProvider.isLoggedIn()) {
                long currentTimeMillis = System.currentTimeMillis();
                LightningEventLogger.logPageView(EventActor.user, "ColdStart", null, null, null, performanceLogger.startTime, currentTimeMillis, ChatterApp.getCurrentUserAccount(), "performance");
                AppLogger.logDebug("ColdStart: Tagged end ColdStart");
            }
        } else {
            // Instrument the app coming back from the background
            AnalyticsTracker.getLogger().logEvent("LoadFromBackground",
                    null, null, null, "performance");
        }
        coldStart = false;
    }

    @Override
    public final void onStop() {
        // do nothing
    }

    @Override
    public final void onPause() {
        // do nothing
    }

    @Override
    public final void onDestroy() {
        // do nothing
    }

}
