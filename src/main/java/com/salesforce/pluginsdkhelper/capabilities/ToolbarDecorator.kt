package com.salesforce.pluginsdkhelper.capabilities

import android.view.View

/**
 * Defines a Fragment's preferred appearance
 */
interface ToolbarDecorator {
    /**
     * False makes the toolbar hidden while this fragment's view exists.
     */
    val preferredToolbarVisibility: Boolean
    val actionView: View?
}
