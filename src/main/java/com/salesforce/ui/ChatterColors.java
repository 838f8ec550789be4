/*
 * Resolves one color resource a single time, at class load, through the app component's
 * ChatterApp.
 */
package com.salesforce.ui;

import com.salesforce.chatter.R;
import app.component.AppComponentHolder;

public final class ChatterColors {
    public static final int color = AppComponentHolder.component().chatterApp().getColor(R.color.chatter_colors_color);

    private ChatterColors() {
    }
}
