/*
 * Pairs a coroutine Job with a flag marking whether it is a query.
 */
package com.salesforce.nimbus.plugins.lds.store

import kotlinx.coroutines.Job

data class DbJob(
    val job: Job,
    val isQuery: Boolean
) {
    override fun toString(): String {
        return "DBJob(job=$job, isQuery=$isQuery)"
    }
}
