/*
 * Defines how a filter selector card and its host work together. The host receives done and back
 * events and supplies the flipper animator. Each card exposes its container and shows an item
 * either in ready form or in preview form. The extension property at the bottom lets cards read
 * the animator as a property.
 */
package com.salesforce.easdk.impl.ui.lens.filter

import android.view.ViewGroup
import app.filter.ui.AnimatedViewFlipper
import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem

interface FilterSelectorContract {
    interface ActionListener {
        fun onSelectorDone(item: ExplorerFilterItem)
        fun onSelectorBack()
        fun getAnimator(): AnimatedViewFlipper
    }

    /**
     * FilterItem narrows the item type that a card accepts. The cards shown here still use
     * ExplorerFilterItem and cast inside their methods.
     */
    interface View<FilterItem : ExplorerFilterItem> {

        val container: ViewGroup
        val actionListener: ActionListener
        val animator: AnimatedViewFlipper
        fun showReady(item: FilterItem, isEdit: Boolean)
        fun showPreview(item: FilterItem, isEdit: Boolean)
    }
}

/**
 * The selectors read the host's animator as a property; the host supplies it through getAnimator().
 */
val FilterSelectorContract.ActionListener.animator: AnimatedViewFlipper
    get() = getAnimator()
