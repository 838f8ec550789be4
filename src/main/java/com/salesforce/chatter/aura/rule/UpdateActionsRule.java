/*
 * Turns a native:updateActions event into a sticky FileEntryState on the injected event bus. Each
 * entry under actionMetadata is mapped to an ActionBarItem tagged native:updateActions, and the
 * context record id becomes the state's title. The static toActionBarItem mapping is shared with
 * ShowActionsOverflowRule. Parse failures are logged, leaving an empty item list or a null title,
 * and the state is posted anyway.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatterbox.lib.ui.FileEntryState;
import com.salesforce.mocha.data.ActionBarItem;

import app.log.AppLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public final class UpdateActionsRule extends AuraCallable {

    public static final ObjectMapper objectMapper = new ObjectMapper();

    static {
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false);
        objectMapper.configure(
                DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
    }

    @Inject
    EventBus eventBus;

    public UpdateActionsRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    /**
     * Every field is read with path().asText(); path never returns null, so a missing key yields
     * text instead of throwing.
     */
    public static ActionBarItem toActionBarItem(JsonNode item) {
        ActionBarItem result = new ActionBarItem();
        result.label = item.path("label").asText();
        result.iconUrl = item.path("icon").asText();
        result.iconWidth = item.path("iconWidth").asText();
        result.iconHeight = item.path("iconHeight").asText();
        result.primaryColor = item.path("color").asText();
        result.apiName = item.path("devNameOrId").asText();
        result.actionTargetType = item.path("targetObject").asText();
        result.id = item.path("associatedRecordId").asText();

        return result;
    }

    @Override
    public Object call() {
        ArrayList<ActionBarItem> items = new ArrayList<>();
        try {
            final String data = result.data.toString();
            JsonNode root = objectMapper.readTree(data);
            JsonNode actions = root.path("actionMetadata");
            // path() returns a missing node when "actionMetadata" is absent, so the loop
            // runs zero times and no items are added.
            for (JsonNode action : actions) {
                // Fields are read from each entry's nested action object, so an entry without one
                // maps to an item with blank fields.
                ActionBarItem item = toActionBarItem(action.path("action"));
                item.type = "native:updateActions";
                items.add(item);
            }
        } catch (IOException ex) {
            AppLogger.logErrorWithCause("Failed to parse native:updateActions Event", ex);
        }

        String contextRecordId = null;
        try {
            // Because this parse has its own try, a failure reading the context record keeps the
            // items already built above.
            final String data = result.data.toString();
            JsonNode root = objectMapper.readTree(data);

            contextRecordId = root.path("contextRecord").path("id").asText();
        } catch (IOException ex) {
            AppLogger.logErrorWithCause("Failed to parse native:updateActions Event", ex);
        }

        final FileEntryState fileEntryState = new FileEntryState();
        // The list is wrapped as unmodifiable, so subscribers cannot change the posted entries.
        fileEntryState.entries = Collections.unmodifiableList(items);
        // Set the context entity id extracted from the event.
        fileEntryState.title = contextRecordId;

        // postSticky keeps the latest state on the bus, so a subscriber that registers later still
        // receives it.
        eventBus.postSticky(fileEntryState);

        return null;
    }
}
