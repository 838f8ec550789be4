package com.salesforce.aura;

/**
 * The JavaScript Bridge's toggle state is updated.
 */
public class EventBridgeToggleUpdated {
    /**
     * Fixed at construction; receivers read the field directly.
     */
    public final boolean enabled;

    public EventBridgeToggleUpdated(boolean enabled) {
        this.enabled = enabled;
    }
}
