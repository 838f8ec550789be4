/*
 * Serializable result holding follow-up actions along with a success flag and optional error text.
 */
package com.salesforce.android.agentforcesdkimpl.data

import kotlinx.serialization.Serializable

@Serializable
data class FollowUpActionsListRepresentation(
    val isSuccess: Boolean,
    val errorMessage: String? = null,
    val actions: List<FollowUpActionsRepresentation>,
) {
    /**
     * Actions-only form sets isSuccess to false and errorMessage to null, even when actions is
     * non-empty.
     */
    constructor(actions: List<FollowUpActionsRepresentation>) : this(false, null, actions)
}
