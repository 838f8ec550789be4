/*
 * Defines four button text styles, each a copy of NativeTextStyles' 06_BODY semi-bold style that
 * changes only the color argument. It also defines a composition local for a list of
 * MCFButtonHandling entries. All are static finals built once when the class loads and returned
 * unchanged by their getters.
 */
package com.salesforce.mobilecustomization.components.base;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

import app.encoders.ColorUtils;
import app.encoders.ComposableRowHost;
import app.encoders.TextStyleFactory;

import com.salesforce.mobilecustomization.components.data.MCFButtonHandling;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 06_BODY styles for different type of buttons.
 */


public abstract class ButtonTextStyles {

    /**
     * Default text style
     */
    @NotNull
    public static final TextStyle BUTTON_TEXT_DEFAULT = TextStyleFactory.copy(
            NativeTextStyles.INSTANCE.getNATIVE_06_BODY_SEMI_BOLD(),
            ColorUtils.color(4278286035L),
            0L,
            null,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777214
    );

    /**
     * Returns the one instance built at class load; no new style is made per call.
     */
    @NotNull
    public static final TextStyle getBUTTON_TEXT_DEFAULT() {
        return BUTTON_TEXT_DEFAULT;
    }

    /**
     * Branded style
     */
    @NotNull
    public static final TextStyle BUTTON_TEXT_BRANDED = TextStyleFactory.copy(
            NativeTextStyles.INSTANCE.getNATIVE_06_BODY_SEMI_BOLD(),
            ColorUtils.color(0xFFFFFFFFL),
            0L,
            null,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777214
    );

    /**
     * Follows the same shared-instance rule as the default style.
     */
    @NotNull
    public static final TextStyle getBUTTON_TEXT_BRANDED() {
        return BUTTON_TEXT_BRANDED;
    }

    /**
     * Destructive text style
     */
    @NotNull
    public static final TextStyle BUTTON_TEXT_ERROR = TextStyleFactory.copy(
            NativeTextStyles.INSTANCE.getNATIVE_06_BODY_SEMI_BOLD(),
            ColorUtils.color(4290381079L),
            0L,
            null,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777214
    );

    /**
     * Follows the same shared-instance rule as the default style.
     */
    @NotNull
    public static final TextStyle getBUTTON_TEXT_ERROR() {
        return BUTTON_TEXT_ERROR;
    }

    /**
     * Uses the same copy call as the other three, with only the color argument changed; the
     * trailing arguments 0L, null and 16777214 repeat unchanged in each.
     */
    @NotNull
    public static final TextStyle BUTTON_TEXT_DISABLED = TextStyleFactory.copy(
            NativeTextStyles.INSTANCE.getNATIVE_06_BODY_SEMI_BOLD(),
            ColorUtils.color(4291414473L),
            0L,
            null,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777214
    );

    @NotNull
    public static final TextStyle getBUTTON_TEXT_DISABLED() {
        return BUTTON_TEXT_DISABLED;
    }

    /**
     * Key for button click handler
     */
    @NotNull
    private static final ProvidableCompositionLocal<List<? extends MCFButtonHandling>> LocalButtonHandler = ComposableRowHost.createLocal(ConfigureParams.INSTANCE);

    /**
     * The local is created once from ComposableRowHost.createLocal with ConfigureParams.INSTANCE,
     * so every reader goes through the same key object.
     */
    @NotNull
    public static final ProvidableCompositionLocal<List<? extends MCFButtonHandling>> getLocalButtonHandler() {
        return LocalButtonHandler;
    }
}
