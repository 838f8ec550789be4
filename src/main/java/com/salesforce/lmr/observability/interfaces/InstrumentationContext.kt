package com.salesforce.lmr.observability.interfaces

import kotlinx.serialization.Serializable

/**
 * Where an activity sits in a trace: the root activity's id, whether the root is sampled, and the
 * id of the parent activity (null for a root).
 */
@Serializable
data class InstrumentationContext(
    val rootId: String,
    val sampled: Boolean,
    val parentId: String? = null
) {
    /** The same trace with [parentId] as the parent of the activities started in it. */
    fun contextWithNewParent(parentId: String): InstrumentationContext =
        InstrumentationContext(rootId, sampled, parentId)
}
