/*
 * Joins the feedback, user and Android sections into one report text, in that order, with a
 * newline between sections; a missing context prints as the word null.
 */
package com.salesforce.feedbackengine.lom.payload

data class Payload(
    val mobileFeedback: MobileFeedback,
    var androidContext: AndroidContext?,
    var userContext: UserContext?
) {
    override fun toString(): String {
        val renderedFeedback = mobileFeedback.toString() + N__
        val renderedUserContext = userContext.toString() + N__
        val renderedAndroidContext = androidContext.toString()

        return renderedFeedback + renderedUserContext + renderedAndroidContext
    }

    companion object {
        const val N__ = "\n"
    }
}
