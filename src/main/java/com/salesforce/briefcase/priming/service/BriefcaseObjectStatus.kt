/*
 * Serializable progress snapshot for one object type's priming, handed to priming listeners
 * alongside each state change.
 */
package com.salesforce.briefcase.priming.service

import kotlinx.serialization.Serializable

@Serializable
data class BriefcaseObjectStatus(
    val objectType: String,
    val primedCount: Int,
    val totalToPrimeCount: Int,
    val totalCount: Int,
    val status: BriefcasePrimingStatus,
    val lastUpdated: Long = 0L,
)
