package com.salesforce.chatterbox.lib.ui.detail;

/**
 * Holder for an immutable boolean flag.
 */
public class FlagHolder {

    /**
     * The no-argument form holds false; the value never changes afterwards.
     */
    public FlagHolder() {
        this(false);
    }

    public final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
