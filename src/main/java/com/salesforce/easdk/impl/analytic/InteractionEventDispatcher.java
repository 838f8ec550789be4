package com.salesforce.easdk.impl.analytic;

import app.analytics3.EventHelper;
import app.factory.ViewType;

import com.salesforce.easdk.api.provider.EaSdkEventProvider;

import java.util.Map;

/**
 * An Interaction log dispatcher
 */
public final class InteractionEventDispatcher implements EventManagerAbstraction {

    /**
     * Log and Interaction event
     *
     * @param viewType  View from which the interaction event was triggered
     * @param eventName The name of the event
     * @param params    Event params to be added
     * @param component The component
     * @param action    The action
     */
    @Override
    public final void logInteractionEvent(ViewType viewType, String eventName, Map params, EaSdkEventProvider.Page component, EaSdkEventProvider.Locator action) {
        // Passes every argument unchanged to EventHelper; behaves the same as
        // InteractionEventManager.
        EventHelper.logEvent(viewType, eventName, params, component, action);
    }

}
