package com.salesforce.tesdk.runtime

import app.runtime.JSValue
import com.salesforce.analytics.foundation.JSExternalMethod

class TeRuntimeMobileDelegate {
    /**
     * This fetch bridge never calls onSuccess or onFailure, so a JS fetch through it never
     * settles.
     */
    @JSExternalMethod(name = "fetch")
    fun executeFetch(request: JSValue, onSuccess: JSValue, onFailure: JSValue) {
        // Do nothing for a noop fetch delegate
    }
}
