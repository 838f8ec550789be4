package com.salesforce.aura;

/**
 * Shows or hides the spinner.
 */
public class EventShowSpinner {
    /**
     * Fixed at construction; receivers read the field directly.
     */
    public final boolean visible;

    public EventShowSpinner(boolean visible) {
        this.visible = visible;
    }
}
