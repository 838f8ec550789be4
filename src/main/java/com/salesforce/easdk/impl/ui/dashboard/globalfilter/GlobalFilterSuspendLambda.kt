package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body of a filter job's coroutine, as FilterJobRunner.start launches it: it runs the
 * runner's suspending execute in the launched coroutine.
 */
internal class GlobalFilterSuspendLambda(
    private val runner: FilterJobRunner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runner.execute()
    }
}
