package com.salesforce.security.core.app

internal fun resetActionCoroutine() {
    // The action is cleared before being invoked, so an action that sets a new pending action keeps
    // that new action.
    val action = ActivityLifecycleTracker.pendingAction
    ActivityLifecycleTracker.pendingAction = {}
    action.invoke()
}
