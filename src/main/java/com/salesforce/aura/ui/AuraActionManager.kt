package com.salesforce.aura.ui

import actionbar.ActionBarItem2
import actionbar.ActionBarItems
import androidx.fragment.app.FragmentManager
import com.salesforce.aura.testing.OpenForTesting

/**
 * Action Manager allows Aura to bind with client notifications
 * for button clicks and overflow menu clicks.
 */
@OpenForTesting
class AuraActionManager {

    /**
     * Holds at most one listener; registering another replaces the previous one.
     */
    private var listener: AuraActionListener? = null

    /**
     * Triggered when an action is clicked in the action bar.
     */
    fun actionBarItemClicked() {
        // Every dispatch uses a safe call, so events arriving with no listener registered are
        // dropped silently rather than queued.
        listener?.onActionBarItemClicked()
    }

    /**
     * Triggered when the overflow button in the action bar is clicked.
     */
    fun actionBarOverflowItemClicked(fragmentManager: FragmentManager) {
        listener?.onActionBarOverflowClicked(fragmentManager)
    }

    /**
     * Registers an [AuraActionListener] on this manager.
     *
     * @param listener the [AuraActionListener] to register.
     */
    fun registerListener(listener: AuraActionListener) {
        // Replaces any earlier listener without notifying it.
        this.listener = listener
    }

    /**
     * Triggered when the overflow actions need to be presented to the user.
     *
     * @param event the [ActionBarItems] event describing the overflow menu.
     */
    fun showActionsOverflow(fragmentManager: FragmentManager, event: ActionBarItems) {
        listener?.onShowActionsOverflow(fragmentManager, event)
    }

    /**
     * Unregisters the current [AuraActionListener] from this manager.
     */
    fun unregisterListener() {
        // After this, all dispatch methods become no-ops until a listener is registered again.
        listener = null
    }

    /**
     * Informs the client that some actions displayed in the action bar should be updated.
     *
     * @param updatedActionBarList an [List<ActionBarItem2>] that should be used to update the client action bar.
     * @param recordId An identifier for the record associated with these actions.
     */
    fun updateActions(updatedActionBarList: List<@JvmSuppressWildcards ActionBarItem2>, recordId: String) {
        listener?.onUpdateActions(updatedActionBarList, recordId)
    }
}
