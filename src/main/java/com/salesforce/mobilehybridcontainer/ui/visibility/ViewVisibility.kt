package com.salesforce.mobilehybridcontainer.ui.visibility

/**
 * Basic visibility interface
 */
interface ViewVisibility {
    /**
     * Whether the view is currently visible.
     */
    var isVisible: Boolean
}
