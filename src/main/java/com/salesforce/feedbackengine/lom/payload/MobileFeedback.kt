/*
 * Carries the user's feedback choices and renders them as a titled text block with one labeled
 * line per field.
 */
package com.salesforce.feedbackengine.lom.payload

data class MobileFeedback(
    val intention: String?,
    var options: List<String>?,
    var comment: String?,
    var contact_me: Boolean
) {
    /**
     * The comment line is printed before the intention, which differs from the declaration order.
     */
    override fun toString(): String {
        val renderedComment = COMMENT + comment + N__
        val renderedIntention = INTENTION + intention + N__
        // A list prints in bracketed form, for example [a, b], and a null list prints as null.
        val renderedOptions = OPTIONS + options + N__
        val renderedContact = CONTACT + contact_me + N__

        return TITLE + N__ + renderedComment + renderedIntention + renderedOptions + renderedContact

    }

    companion object {
        const val N__ = "\n"

        const val TITLE = "** MOBILE FEEDBACK CONTEXT **"
        const val INTENTION = "Intention: "
        const val OPTIONS = "Related Options: "
        const val COMMENT = "Comment Text: "
        const val CONTACT = "Contact for research: "

        const val FEEDBACK = "Feedback"
        const val ISSUE = "Issue"

    }
}
