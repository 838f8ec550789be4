/*
 * Forwards layout-factory delegate events to the callback held by a LayoutCoordinator. The
 * callback is looked up through the coordinator at each event rather than stored here.
 */
package com.salesforce.layout;

import java.util.ArrayList;

public class DefaultLayoutFactoryCallback extends LayoutFactoryDelegate {

    private final LayoutCoordinator coordinator;

    public DefaultLayoutFactoryCallback(LayoutCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void elementDidUpdate(ArrayList<String> identifiers, boolean isTab) {
        // Each forward is skipped when the coordinator's callback holder returns null, so events
        // arriving with no callback are dropped.
        if (coordinator.callback.get() != null)
        coordinator.callback.get().updateElement(identifiers, isTab);
    }

    @Override
    public void confirmPlatformAction(LayoutAction action) {
        if (coordinator.callback.get() != null)
        coordinator.callback.get().confirmPlatformAction(action);
    }

    /**
     * Success feedback is not forwarded.
     */
    @Override
    public void successFeedback() {

    }
}
