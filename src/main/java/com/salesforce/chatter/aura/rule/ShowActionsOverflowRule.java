/*
 * Handles force:showActionsOverflow. The event's actions array is parsed with Jackson, and each
 * entry is converted via UpdateActionsRule.toActionBarItem and ActionBarItemMapper into an
 * ActionBarItem2 tagged with the event name. The list is then posted together with the raw JSON
 * array on the bridge component's event bus. When there is no actions array or parsing fails, the
 * event goes back to aura unchanged as a native:handleEvent call.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.log.AppLogger;
import actionbar.ActionBarItem2;
import actionbar.ActionBarItems;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.mocha.data.ActionBarItem;
import com.salesforce.ui.ActionBarItemMapper;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;

public final class ShowActionsOverflowRule extends AuraCallable {

    /**
     * The mapper is configured once in the static block: unknown properties are ignored, and a
     * single value is accepted where an array is expected.
     */
    public static final ObjectMapper objectMapper = new ObjectMapper();

    static {
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false);
        objectMapper.configure(
                DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
    }

    public ShowActionsOverflowRule(CordovaController controller,
                                   Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Object call() {
        ArrayList<ActionBarItem2> items = null;
        try {
            // The org.json data is re-parsed from its string form so Jackson can walk it as a
            // JsonNode tree.
            final String data = result.data.toString();
            JsonNode root = objectMapper.readTree(data);
            JsonNode actions = root.get("actions");
            if (actions != null) {
                items = new ArrayList<>();
                for (JsonNode action : actions) {
                    ActionBarItem barItem = UpdateActionsRule.toActionBarItem(action);
                    ActionBarItem2 item = ActionBarItemMapper.convertItem(barItem);
                    item.setType("force:showActionsOverflow");
                    items.add(item);
                }
            }
        } catch (IOException ex) {
            AppLogger.logErrorWithCause("Failed to parse force:showActionsOverflow Event", ex);
            // Resetting to null discards any items built before the failure, which routes the
            // event back to aura below.
            items = null;
        }

        final JSONArray optJSONArray = this.result.data.optJSONArray("actions");
        // The native path needs both the parsed items and the org.json array, since ActionBarItems
        // carries both.
        if ((items == null) || (optJSONArray == null)) {
            // if there are no actions, let aura handle it
            AppLogger.logDebug("Sending event back to aura.");
            String jsCommand = String.format(
                     "javascript:window.native.fireEvent(\"native:handleEvent\", " +
                             "{\"eventName\":\"%s\", \"eventParams\":encodeURI(JSON.stringify(%s))});", this.result.command, this.result.data);
            controller.loadUrl(jsCommand);
        } else {
            // we have action bar objects and the result message from aura as json array, post it to the event bus
            final ActionBarItems actionBarItems = new ActionBarItems(items, optJSONArray);
            BridgeRegistrar.component().eventBus().post(actionBarItems);
        }

        return null;
    }
}
