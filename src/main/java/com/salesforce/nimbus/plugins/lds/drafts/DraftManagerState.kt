/*
 * Pairs a queue state with its items, held in a mutable list.
 */
package com.salesforce.nimbus.plugins.lds.drafts

import kotlinx.serialization.Serializable

@Serializable
data class DraftManagerState(val queueState : DraftQueueState, val items: MutableList<DraftQueueItem>)
