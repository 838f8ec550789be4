package com.salesforce.chatter.aura;

import android.app.Activity;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.screen.AuraBaseScreen;
import com.salesforce.ui.ActionBarHelper;
import com.salesforce.util.AuraFeedToggleUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * Callable used to switch to native when the action name is supported in native. 
 */
public class ShowQuickActionRule extends AuraCallable {
    
    /** Attributes */
    static final String ATTRIBUTES = "attributes";
    
    /** Quick Action key */
    static final String QUICKACTION = "quickAction";

    /** Quick Action api name within the quick action json */
    static final String QUICKACTIONAPINAME = "quickActionApiName";

    /** Default message within the quick action json */
    static final String DEFAULTMESSAGE = "defaultMessage";

    /** Context Subject Id */
    static final String CONTEXT_SUBJECT_ID = "contextSubjectId";

    /** Visibility Options */
    static final String VISIBILITYOPTIONS = "visibilityOptions";

    /** Logger */
    private static final Logger LOGGER = LogFactory.getLogger(ShowQuickActionRule.class);

	/** Logging TAG */
    protected static final String TAG = ShowQuickActionRule.class.getSimpleName();

    /**
     * Constructor to hold controller and arguments to {@link AuraRule}.
     * @param con
     *             {@link CordovaController}
     * @param args
     *             {@link AuraResult}
     */
    public ShowQuickActionRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        // first, save off values from the original request
        final AuraResult result = getArguments();
        final JSONObject attributes = getAttributes(result.data);
        final String actionName = getActionName(attributes);
        final Activity act = getActivity();
        
        if (act != null && act instanceof AuraBaseScreen) {
            final AuraBaseScreen auraActivity = (AuraBaseScreen) act;
            final String currentEntity = result.data.optString(CONTEXT_SUBJECT_ID, null);
            if (currentEntity != null) {
                auraActivity.setCurrentEntity(currentEntity);
            }

            final boolean shouldShowAuraFeed = AuraFeedToggleUtil.getInstance().findIfShouldShowAuraFeedAndSaveSetting(
                ChatterApp.APP, SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser(),
                SalesforceSDKManager.getInstance().getAdminSettingsManager());

            if (!shouldShowAuraFeed && ActionBarHelper.handleActionAsNative(actionName, getActivity())) {
                // handle the action as a native action
                ActionBarHelper.handleNativeAction(actionName, getActivity(), auraActivity.getCurrentEntity(), getDefaultMessage(attributes));
            } else {
                // simply forward along the event to the target component in aura
                LOGGER.logp(Level.INFO, TAG, "onMessage", "Sending message back to aura");
                getController().loadUrl(String.format("javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"%s\", \"eventParams\":encodeURI(JSON.stringify(%s))});", result.command, result.data));
            }
        }
        
        return null;
    }

    /**
     * @param data
     *             json data
     * @return json attributes
     */
    public static JSONObject getAttributes(JSONObject data) {
        JSONObject attributes = null;
        if (data != null) {
            // retrieve the quick action name for lookup
            final JSONObject quickAction = data.optJSONObject(QUICKACTION);
            if (quickAction != null) {
                attributes = quickAction.optJSONObject(ATTRIBUTES);
            }
        }

        return attributes;
    }
    
    /**
     * @param attributes
     *                   action json data
     * @return quick action api name
     */
    public static String getActionName(JSONObject attributes) {
        return attributes != null ? attributes.optString(QUICKACTIONAPINAME) : null;
    }

    /**
     * @param attributes
     *                 action json data
     * @return default message
     */
    public static String getDefaultMessage(JSONObject attributes) {
        if (attributes != null) {
            final JSONObject visibilityOptions = attributes.optJSONObject(VISIBILITYOPTIONS);
            if (visibilityOptions != null) {
                return visibilityOptions.optString(DEFAULTMESSAGE);
            }
        }
        return null;
    }
}
