/*
 * Declares a single call that closes the given Activity. Implementers decide how.
 */
package com.salesforce.velvevex.interfaces

import android.app.Activity

interface LifecycleManaging {
    fun close(activity: Activity)
}
