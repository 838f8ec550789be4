package com.salesforce.util

/**
 * Pending work at the time of a scheduling failure: WorkManager's enqueued work by tag, and the
 * number of all scheduler jobs (null when the scheduler service is missing).
 */
data class JobCounts(val workManagerJobs: Map<String, Int>, val allJobs: Int?)
