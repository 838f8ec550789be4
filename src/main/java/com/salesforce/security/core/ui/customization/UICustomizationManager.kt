package com.salesforce.security.core.ui.customization

import android.content.res.Configuration
import android.graphics.Typeface

import androidx.annotation.VisibleForTesting

import com.salesforce.security.core.app.SecurityAppObserver

/**
 * This class is used to manage UI customization.
 */

object UICustomizationManager {

    /**
     * Starts at LIGHT_MODE and is never reassigned here, so customization applies only while the
     * app is in light mode.
     */
    private var mode: UICustomizationMode = UICustomizationMode.LIGHT_MODE

    @VisibleForTesting
    fun shouldApplyCustomization(): Boolean {
        // Check the current app's UI mode
        val context = SecurityAppObserver.appContext
        // Masking keeps only the night bits of uiMode; other UI mode flags such as the device type
        // are dropped.
        val uiMode =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // UI_MODE_NIGHT_UNDEFINED counts as not light, so DARK_MODE applies when the night setting
        // is unknown.
        val isLightMode = uiMode == Configuration.UI_MODE_NIGHT_NO

        // Apply customization based on the set mode
        return when (mode) {
            UICustomizationMode.LIGHT_MODE -> isLightMode
            UICustomizationMode.DARK_MODE -> !isLightMode
            UICustomizationMode.BOTH -> true
            UICustomizationMode.OFF -> false
        }
    }

    /**
     * Always returns null, whatever the mode, so callers must keep their own default color.
     */
    val buttonBackgroundColor: Int? get() {
        if (shouldApplyCustomization()) {
            // no custom value is provided
            SecurityAppObserver
        }
        return null
    }

    val buttonTextColor: Int? get() {
        if (shouldApplyCustomization()) {
            // no custom value is provided
            SecurityAppObserver
        }
        return null
    }

    /**
     * Always returns null, so callers must fall back to their own typeface.
     */
    val regularTypeface: Typeface? get() {
        if (shouldApplyCustomization()) {
            // no custom value is provided
            SecurityAppObserver
        }
        return null
    }

    val boldTypeface: Typeface? get() {
        if (shouldApplyCustomization()) {
            // no custom value is provided
            SecurityAppObserver
        }
        return null
    }
}
