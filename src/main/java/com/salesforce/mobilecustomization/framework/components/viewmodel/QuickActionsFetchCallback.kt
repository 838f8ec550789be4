/*
 * Turns a quick action fetch result into a coroutine resume, keeping only LightningWebComponent
 * actions and resuming the waiting continuation at most once.
 */
package com.salesforce.mobilecustomization.framework.components.viewmodel

import app.cache2.QuickActionResult
import com.salesforce.quickactionservice.models.PlatformActionItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import java.util.concurrent.atomic.AtomicBoolean

class QuickActionsFetchCallback(private val cont: Continuation<List<PlatformActionItem>?>): (Result<QuickActionResult?>) -> Unit {
    private val resumed = AtomicBoolean(false)

    override fun invoke(result: Result<QuickActionResult?>) {
        // This is null when the result failed or any step is null, and an empty list when no
        // subtype matches.
        val isLightningWebComponent = result.getOrNull()?.platformAction?.records?.filter {
            it.subtype?.contains("LightningWebComponent") == true
        }
        // A continuation may be resumed only once, so later invocations are dropped.
        if (resumed.compareAndSet(false, true)) {
            cont.resume(isLightningWebComponent)
        }
    }
}
