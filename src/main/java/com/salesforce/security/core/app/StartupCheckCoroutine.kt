/*
 * Shows the biometric gate unless PolicyActivity or NetworkErrorActivity was the last activity
 * seen.
 */
package com.salesforce.security.core.app

import app.bridge.BiometricGate

internal fun startupCheckCoroutine() {
    if (!ActivityLifecycleTracker.isSystemActivity()) {
        BiometricGate.show(SecurityAppObserver.appContext)
    }
}
