package com.salesforce.mobilehybridcontainer.runtime

/**
 * Used to receive notifications for Runtime state changes.
 */
fun interface RuntimeStateListener {
    /**
     * This is called after the state has changed, never for a transition to an equal state.
     */
    fun onRuntimeStateChanged(from: RuntimeState, to: RuntimeState)
}
