package com.salesforce.aura;

/**
 * Signals whether the panel is visible.
 */
public class EventPanelUpdated {
    /**
     * Fixed at construction; receivers read the field directly.
     */
    public final boolean panelVisible;

    public EventPanelUpdated(boolean panelVisible) {
        this.panelVisible = panelVisible;
    }
}
