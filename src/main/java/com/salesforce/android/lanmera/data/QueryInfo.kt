/*
 * Pairs a status with per-object settings; both have no default, so decoding requires them.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

@Serializable
data class QueryInfo(
    val status: QueryInfoStatus,
    val sobjects: Map<String, ObjectQueryInfo>,
)
