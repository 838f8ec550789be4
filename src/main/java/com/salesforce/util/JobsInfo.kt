/*
 * Holds two untyped job maps: WorkManager jobs and all jobs.
 */
package com.salesforce.util

data class JobsInfo(val workManagerJobs: Map<*, *>, val allJobs: Map<*, *>)
