package agent.copilot.state

/**
 * Contains the data needed to present the email compose screen.
 * @param emailAddress The email address to fill in.
 * @param recipientName The recipient of the email being composed by the Copilot.
 * @param subject The subject of the email.
 * @param body The body of the email.
 * @param isContentSafe Indicates if the email content is considered safe.
 * @param recordId The record of the recipient, when the address came from one.
 * @param sharedOrganizationWithAgent Whether that record is one of the org's, as the agent sees it.
 */
data class CopilotEmailData(
    val emailAddress: String? = null,
    val recipientName: String? = null,
    val subject: String? = null,
    val body: String? = null,
    val isContentSafe: Boolean? = true,
    val toField: String? = null,
    val recordId: String? = null,
    val sharedOrganizationWithAgent: Boolean = false
) {
    /** The raw "To" line, [toField], as the email view reads it. */
    val recipientLine: String? get() = toField

    /**
     * Empty companion object, so extension functions can be declared on CopilotEmailData's type.
     */
    companion object
}
