/*
 * Routes a quick action event from aura. The action API name and context subject id are pulled
 * from nested JSON and offered to the injected ActionBarHelper first. If the helper does not take
 * it, non-legacy actions go back to aura as a native:handleEvent call. Legacy actions show a
 * native quick-action message built from the visibility options and contextual messages.
 */
package com.salesforce.chatter.aura.rule;

import com.salesforce.chatter.R;
import android.app.Activity;

import app.component.AppComponentHolder;
import app.log.AppLogger;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.ui.ActionBarHelper;

import javax.inject.Inject;

import org.json.JSONObject;

public final class QuickActionMessageRule extends AuraCallable {

    @Inject
    ActionBarHelper actionBarHelper;

    public QuickActionMessageRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    public Object call() {
        final JSONObject eventData = result.data;
        // Each nesting level is read only if the one above exists, so a missing level leaves
        // qaApiName null rather than throwing.
        JSONObject quickAction = null;
        if (eventData != null) {
            quickAction = eventData.optJSONObject("quickAction");
        }

        JSONObject attributes = null;
        if (quickAction != null) {
            attributes = quickAction.optJSONObject("attributes");
        }

        String qaApiName = null;
        if (attributes != null) {
            qaApiName = attributes.optString("quickActionApiName");
        }

        // With no data, the context id is empty.
        final String contextId = eventData != null ? eventData.optString("contextSubjectId") : "";

        // A true result means the helper handled the action, and nothing else runs.
        if (actionBarHelper.tryHandleQuickAction(qaApiName, contextId, null)) {
            return null;
        }

        if (!ActionBarHelper.isLegacyAction(qaApiName)) {
            AppLogger.logDebug("Sending message back to aura");
            String jsCommand = String.format(
                     "javascript:window.native.fireEvent(\"native:handleEvent\", " +
                             "{\"eventName\":\"%s\", \"eventParams\":encodeURI(JSON.stringify(%s))});",
                    result.command, eventData);
            controller.loadUrl(jsCommand);
        } else {
            String contextualMessages = null;
            if (attributes != null) {
                contextualMessages = attributes.optString("contextualMessages");
            }

            final JSONObject visibilityOptions;
            String message = null;
            // The message falls back to the quick_action_message_rule_text string when
            // visibilityOptions has no defaultMessage, and stays null when attributes or
            // visibilityOptions are missing.
            if ((attributes != null) && ((visibilityOptions = attributes.optJSONObject("visibilityOptions")) != null)) {
                final String appName = AppComponentHolder.component().chatterApp().getString(R.string.quick_action_message_rule_text);
                message = visibilityOptions.optString("defaultMessage", appName);
            }

            // Replacing null means showQuickActionMessage is never handed a null message.
            if (message == null) {
                message = "";
            }

            actionBarHelper.showQuickActionMessage(qaApiName, activity, contextId, message, contextualMessages);
        }

        return null;
    }
}
