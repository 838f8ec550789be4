/*
 * Counts this app's pending JobScheduler jobs per job-id key.
 */
package com.salesforce.util

import android.app.job.JobScheduler
import android.content.Context
import com.salesforce.chatter.ChatterApp

class PendingJobCounter(private val app: ChatterApp) {

    suspend fun countPendingJobs(): Map<Int, Int> {
        val jobScheduler = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)
        // Shifting left then right drops bit 31, so ids that differ only there share a key:
        // Int.MIN_VALUE + 5 is counted under 5.
        return jobScheduler?.allPendingJobs?.groupingBy { it.id.shl(1).shr(1) }?.eachCount() ?: emptyMap()
    }
}
