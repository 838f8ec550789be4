/*
 * Single-method callback that receives an Int position on each focus change.
 */
package com.salesforce.nativeactionbar

interface ActionBarOverFlowTabBarAdapterListener {
    fun onFocusChange(position: Int)
}
