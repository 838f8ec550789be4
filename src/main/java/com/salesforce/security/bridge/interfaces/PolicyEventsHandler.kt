package com.salesforce.security.bridge.interfaces

/**
 * Interface for handling events on the Policy Activity.
 */
interface PolicyEventsHandler {
    /**
     * Policy Activity launched and views ready.
     */
    fun onPolicyActivityLaunched()

    /**
     * Policy Activity views visible to user.
     */
    fun onPolicyActivityShown()

    /**
     * Policy Activity is about to finish.
     */
    fun onPolicyActivityFinish()
}
