/*
 * Supplies a per-item click callback that ActionBarRowLayout uses instead of the helper whenever a
 * provider is set.
 */
package com.salesforce.nativeactionbar

import actionbar.ActionBarItem2

interface ActionBarItemClientEventHandlerProvider {
    interface OnClickListener {
        fun onClick(actionBarItem: ActionBarItem2)
    }

    fun provide(actionBarItem: ActionBarItem2): OnClickListener
}
