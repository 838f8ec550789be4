package com.salesforce.security.core.app

internal fun resetActionCoroutine() {
    // The action is invoked before being cleared, so an action that sets a new pending action has
    // that new action overwritten.
    ActivityLifecycleTracker.pendingAction.invoke()
    ActivityLifecycleTracker.pendingAction = {}
}
