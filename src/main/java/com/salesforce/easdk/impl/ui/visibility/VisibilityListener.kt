/*
 * Declares a single callback invoked when something becomes visible.
 */
package com.salesforce.easdk.impl.ui.visibility

interface VisibilityListener {

    fun onVisible()
}
