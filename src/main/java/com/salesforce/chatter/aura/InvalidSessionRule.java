/*
 * Reacts to the result of a session refresh reported by the Aura page. On failure it shows an
 * error toast. On success it asks the page to refresh its view. It then either resets an open
 * panel with a timeout toast, or, on an AuraBaseScreen, reloads the last component unless its
 * parameters mention navigateTo. Nothing happens when the payload has no data.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.AuraBaseScreen;
import com.salesforce.util.ActivityHelpers;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;

public class InvalidSessionRule extends AuraCallable {
    private static final String TAG = "InvalidSessionRule";
    
    /**
     * Keys that ought to exist in the JSON.
     */
    private static final String NAVIGATE_TO = "navigateTo";
    private static final String SUCCESS = "success";
    
    private static final Logger LOGGER = LogFactory.getLogger(InvalidSessionRule.class);

    public InvalidSessionRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() throws JSONException {
        Activity act = getActivity();

        if (getArguments().data != null) {
            // getBoolean throws JSONException when success is missing or is not a boolean, and
            // call passes that on to its caller.
            boolean success = getArguments().data.getBoolean(SUCCESS);
            if (!success) {
                ActivityHelpers.showToast(act, act.getString(R.string.auth_error_unexpected), Toast.LENGTH_LONG);
            } else {
                LOGGER.logp(Level.INFO, TAG, "call", "Session refreshed, refreshing current Aura page");
                getController().loadUrl("javascript:window.native.fireEvent(\"force:refreshView\");");

                // With a panel open, the panel state is reset and the user is told the session
                // timed out; the component is not reloaded in that case.
                if (AuraPanelManager.getInstance().isPanelDisplayed()) {
                    ActivityHelpers.showToast(act, act.getString(R.string.auth_error_session_timeout), Toast.LENGTH_LONG);
                    AuraPanelManager.getInstance().reset();
                } else if (act instanceof AuraBaseScreen) {
                    AuraBaseScreen abs = (AuraBaseScreen) act;
                    String lastEventFired = abs.getLoadingPackage().getParams();
                    // Reload is skipped when the last loaded package's parameters are null or
                    // mention navigateTo, so a navigation event is not replayed.
                    if (lastEventFired != null && !lastEventFired.contains(NAVIGATE_TO)) {
                        LOGGER.logp(Level.INFO, TAG, "call", "Session refreshed, relaunching last event");
                        abs.reloadComponent();
                    }
                }
            }
        }
        return null;
    }

}
