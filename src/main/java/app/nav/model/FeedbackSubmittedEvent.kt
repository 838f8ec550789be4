/*
 * Plain holder of one link string, with equality by reference.
 */
package app.nav.model

class FeedbackSubmittedEvent(val link: String)
