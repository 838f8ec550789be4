/*
 * Identifies the submitting user and org, rendered as a titled block of labeled lines; any missing
 * value prints as the word null.
 */
package com.salesforce.feedbackengine.lom.payload

data class UserContext(
    val email: String?,
    val userId: String?,
    val orgId: String?
) {
    override fun toString(): String {
        val renderedEmail = EMAIL + email + N__
        val renderedUserId = USER_ID + userId + N__
        val renderedOrgId = ORG_ID + orgId + N__
        return TITLE + N__ + renderedEmail + renderedUserId + renderedOrgId
    }

    companion object {
        const val N__ = "\n"

        const val TITLE = "** USER CONTEXT **"
        const val EMAIL = "Email: "
        const val USER_ID = "User ID: "
        const val ORG_ID = "Org ID: "
    }
}
