package com.salesforce.android.copilotsdkimpl.data

import kotlinx.serialization.Serializable

/**
 * Response holding a list of follow up actions.
 *
 * @property actions List of follow up actions / blocks representation
 */
@Serializable
data class FollowUpActionsListRepresentation(
    val isSuccess: Boolean,
    val errorMessage: String? = null,
    val actions: List<FollowUpActionsRepresentation>,
) {
    /**
     * Secondary constructor always sets isSuccess to false and errorMessage to null, so a list
     * built this way reads as unsuccessful even when actions is non-empty.
     */
    constructor(actions: List<FollowUpActionsRepresentation>) : this(
        isSuccess = false,
        actions = actions
    )
}
