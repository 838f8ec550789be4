/*
 * Sends one push-notification setting to the server and reports whether the local setting had to
 * be rolled back. call() takes the remote client from the fragment's enhancedClientProvider and
 * posts the setting. A non-null response counts as accepted and returns false. A null client, a
 * null response, a missing account or an API error flips pushEnabled back and returns true. An API
 * error also leaves the server's message in the shared errorMessage reference for the caller.
 * Because failure flips the flag, the setting passed in should already hold the requested value.
 */
package com.salesforce.chatter.settings;

import api.errors.ApiException2;
import app.log.AppLogger;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.mocha.data.PushNotificationSetting;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

public final class PushNotificationToggle implements Callable<Boolean>
{
    public final PushNotificationSettingsFragment manager;

    public final PushNotificationSetting pushSetting;

    /**
     * Shared with the caller and written only on ApiException2, so it carries a message only when
     * the server rejected the post.
     */
    public final AtomicReference<String> errorMessage;

    public PushNotificationToggle(PushNotificationSettingsFragment manager, PushNotificationSetting pushSetting, AtomicReference<String> errorMessage)
    {
        this.manager = manager;
        this.pushSetting = pushSetting;
        this.errorMessage = errorMessage;
    }

    @Override
    /*
     * Returns false if the update was accepted; otherwise flips pushEnabled back and returns true.
     */
    public final Boolean call() throws JSONException {
        PushNotificationSetting setting = this.pushSetting;
        BaseSettingsFragment fragment = manager;
        try {
            // peekSalesforceRemoteClient may throw AccountInfoNotFoundException, which is caught
            // below and falls through to the revert.
            ConnectRemoteClient client = fragment.enhancedClientProvider.peekSalesforceRemoteClient();
            if (client != null) {
                // Only a non-null response is success; a null response falls through to the revert
                // just like the failure cases.
                if (client.postPushNotificationSetting(setting) != null) {
                    return Boolean.FALSE;
                }
            } else {
                AppLogger.logError("Null Connect Client");
            }
        } catch (ClientManager.AccountInfoNotFoundException e) {
            AppLogger.logErrorWithCause("AccountInfoNotFoundException", e);
        } catch (ApiException2 e) {
            AppLogger.logErrorWithCause("Error occured during POST", e);
            String message = e.details.errorMessage;
            errorMessage.set(message);
        }
        // XOR with true inverts the flag (true becomes false, false becomes true), undoing the
        // change on every failure path. A JSONException is not caught, so it propagates without
        // this revert.
        setting.pushEnabled ^= true;
        return Boolean.TRUE;
    }
}
