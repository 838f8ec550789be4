/*
 * Starts the enqueued-work count by tag and the pending-job count concurrently in the given scope,
 * then awaits both and reads them by position into JobsInfo, so the order of the async calls must
 * match the constructor arguments; awaitAll fails if either count fails.
 */
package com.salesforce.util

import com.salesforce.chatter.ChatterApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoadBackgroundDataCoroutine(private val app: ChatterApp) {
    suspend fun loadBackgroundData(coroutineScope: CoroutineScope): JobsInfo =
        awaitAll(
            coroutineScope.async { JobLimitGuard.countEnqueuedWorkByTag(app) },
            coroutineScope.async { PendingJobCounter(app).countPendingJobs() },
        ).let { results ->
            JobsInfo(results[0] as Map<String, Int>, results[1] as Map<Int, Int>)
        }
}
