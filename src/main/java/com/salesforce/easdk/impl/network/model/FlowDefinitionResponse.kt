/*
 * Query result wrapper with total size, completion flag and flow definition records.
 */
package com.salesforce.easdk.impl.network.model

data class FlowDefinitionResponse(
    val totalSize: Int,
    val done: Boolean,
    val records: List<FlowDefinitionJson>
)
