/*
 * Extends the base message rule's toast click with offline-draft handling, then delegates to the
 * base handler. When the clicked action carries an execution component with attributes, navigating
 * to the offline drafts component records an analytics tag, while a draft-runnable component whose
 * action is not DELETE is rebuilt into a package and launched as a new activity. The base
 * onToastClick runs afterwards on every path, including when the component could not be parsed.
 */
package com.salesforce.chatter.aura;

import android.content.Intent;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.aura.AuraPackage;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.ShowMessageRule;
import com.salesforce.chatter.Intents;
import com.salesforce.util.AnalyticsHelper;

import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class S1ShowMessageRule extends ShowMessageRule {

    private static Logger logger = LogFactory.getLogger(S1ShowMessageRule.class);

    private static final String EXECUTION_COMPONENT = "executionComponent";
    private static final String ATTRIBUTES = "attributes";
    private static final String COMPONENT_DEF = "componentDef";
    private static final String COMPONENT_NAME = "componentName";
    private static final String DESCRIPTOR = "descriptor";
    private static final String ACTION = "action";
    private static final String DELETE = "DELETE";
    private static final String VALUE_NAVIGATE_TO_COMPONENT = "force:navigateToComponent";

    protected static final String TAG = S1ShowMessageRule.class.getSimpleName();

    public S1ShowMessageRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    protected void onToastClick(@Nonnull JSONObject action) {
        // offline scenario
        JSONObject executionComponent = action.optJSONObject(EXECUTION_COMPONENT);
        if (executionComponent != null) {
            JSONObject attributes = executionComponent.optJSONObject(ATTRIBUTES);
            if (attributes != null) {
                // if action is navigate to draft home
                if ("offline:offlineDrafts".equals(attributes.optString(COMPONENT_DEF))
                        && executionComponent.optString(DESCRIPTOR).contains(VALUE_NAVIGATE_TO_COMPONENT)) {
                    AnalyticsHelper.tagViewedOfflineDrafts("Toast");
                } else if ("offline:draftRunnable".equals(executionComponent.optString(COMPONENT_NAME))
                        && !DELETE.equals(attributes.optString(ACTION))) {
                    try {
                        // The component JSON is serialized into a package with an empty parameter
                        // list; a JSONException while building the package or intent is logged, no
                        // activity is started, and the base handler still runs.
                        AuraPackage pack = new AuraPackage(executionComponent.toString(), new LinkedList<>());

                        Intent i = Intents.getAuraComponentIntent(getActivity(), pack, true, false, false);

                        getActivity().startActivity(i);
                    } catch (JSONException ex) {
                        logger.logp(Level.WARNING, TAG, "onToastClick", "Failed to get executable aura component. Component will load in background.", ex);
                    }
                }
            }
        }
        super.onToastClick(action);
    }
}
