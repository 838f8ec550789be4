package com.salesforce.security.bridge.interfaces

import android.graphics.Typeface

/**
 * Interface that informs the UI shown by the policies with styling configuration information for buttons and fonts
 */
interface UICustomizationProvider {

    /**
     * Get the custom regular Typeface to be used in the UI of the policy screens
     */
    val regularTypeface: Typeface?

    /**
     * Get the custom bold Typeface to be used in the UI of the policy screens
     */
    val boldTypeface: Typeface?

    /**
     * Get the custom button background color to be used in the UI of the policy screens
     * @return The color value as an Int if special customization is required
     * or null to keep default SDK values
     */
    val buttonBackgroundColor: Int?

    /**
     * Get the custom button text color to be used in the UI of the policy screens
     * @return The color value as an Int if special customization is required
     * or null to keep default SDK values
     */
    val buttonTextColor: Int?
}
