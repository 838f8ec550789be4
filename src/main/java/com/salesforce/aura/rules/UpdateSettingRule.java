package com.salesforce.aura.rules;

import analytics2.AnalyticsTracker;
import analytics2.Instrumentation;

import android.app.Activity;

import app.analytics4.LightningEventLogger;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies a settings payload from the bridge to Instrumentation and to the analytics tracker's
 * session logging flag.
 */
public class UpdateSettingRule extends AuraCallable
{
    public UpdateSettingRule(CordovaController cordovaController, Activity activity, AuraResult result)
    {
        super(cordovaController, activity, result);
    }

    @Override
    public Void call()
    {
        JSONObject obj = result.data;

        //Update the setting inside of Instrumentation
        Instrumentation.getInstance().updateSetting(obj);

        //Update the setting inside of Analytics
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        boolean enabled;
        try
        {
            // A missing or non-boolean "enabled" throws here; the tracker flag then keeps its old
            // value.
            enabled = obj.getBoolean("enabled");
        }
        catch (JSONException e)
        {
            AnalyticsTracker.logger.logp(Level.WARNING, AnalyticsTracker.logTag, "updateSetting", "unable to set logging state", e);
            return null;
        }
        AtomicBoolean loggingOnDuringSession = tracker.loggingOnDuringSession;
        // turning logging off first sends the events stored for the cached current user
        if (loggingOnDuringSession.get() && !enabled)
        {
            UserAccount cachedCurrentUser = SelbeDexAbstractSDKManager.getInstance().getUserAccountManager()
                    .getCachedCurrentUser();
            // With no cached user only the session flag changes.
            if (cachedCurrentUser != null)
            {
                LightningEventLogger.storeEventsAsync(cachedCurrentUser, Boolean.FALSE);
            }
        }
        loggingOnDuringSession.set(enabled);
        return null;
    }
}
