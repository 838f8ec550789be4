/*
 * Tells implementers whether the active fragment is the root, so they can update the home button.
 */
package com.salesforce.velvevex.interfaces

interface ToolbarManaging {
    fun updateHomeButton(isActiveFragmentRoot: Boolean)
}
