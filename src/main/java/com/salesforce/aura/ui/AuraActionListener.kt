package com.salesforce.aura.ui

import actionbar.ActionBarItem2
import actionbar.ActionBarItems
import androidx.fragment.app.FragmentManager

/**
 * A callback for receiving notification about clicked and updated actions.
 */
interface AuraActionListener {

    /** Triggered when the user clicks on an item in the action bar. */
    fun onActionBarItemClicked()

    /** Triggered when the user clicks on the overflow button in the action bar. */
    fun onActionBarOverflowClicked(fragmentManager: FragmentManager)

    /**
     * Triggered when the overflow menu needs to be displayed.
     *
     * @param event the [ActionBarItems] event describing the overflow menu.
     */
    fun onShowActionsOverflow(fragmentManager: FragmentManager, event: ActionBarItems)

    /**
     * Triggered when actions displayed in the action bar should be updated.
     *
     * @param updatedActionBarList an [List<ActionBarItem2>] that should be used to update the client action bar.
     * @param recordId An identifier for the record associated with these actions.
     */
    fun onUpdateActions(updatedActionBarList: List<@JvmSuppressWildcards ActionBarItem2>, recordId: String)
}
