package com.salesforce.easdk.impl.ui.date

/**
 * Listens for requests to show the date selector in full screen mode.
 */
interface DateFullScreenListener {

    /**
     * Callback for when the [DateSelectorFragment] should be shown in full screen mode
     */
    fun onFullScreenDateSelector()
}
