package com.salesforce.ui;

import app.component.AppComponentHolder;

/**
 * Holds one color, resolved once at class load.
 */
public final class ChatterColors {
    /**
     * Loading this class requires the app component to be ready already.
     */
    public static final int color = AppComponentHolder.component().chatterApp().getColor(2131099713);

    private ChatterColors() {
    }
}
