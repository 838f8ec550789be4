package com.salesforce.util;

import app.encoding2.ToStringHelper;

import app.di3.AuraAppHolder;

/**
 * Utility for checking state for CAG Test Mode.
 */
public final class CagTestMode {
    static {
        // Creates an instance once at class load; the private constructor blocks creation from
        // outside.
        new CagTestMode();
    }

    private CagTestMode() {
    }

    public static final boolean isCagTestMode() {
        // Read each time it is called, so a config change takes effect immediately.
        return AuraAppHolder.featureManager().flags.value("CAGTestMode");
    }
}
