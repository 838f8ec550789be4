package com.salesforce.security.core.ui.customization

/**
 * This enum represents the different modes for customizing the UI.
 * The default mode is LIGHT_MODE
 */
enum class UICustomizationMode {
    /**
     * If the customization should apply to light mode
     */
    LIGHT_MODE,

    /**
     * If the customization should apply to dark mode
     */
    DARK_MODE,

    /**
     * If the customization should apply to both light and dark modes
     */
    BOTH,

    /**
     * If the customization should be turned off
     */
    OFF
}
