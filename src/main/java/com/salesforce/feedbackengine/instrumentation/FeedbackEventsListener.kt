package com.salesforce.feedbackengine.instrumentation

/**
 * The Feedback Engine SDK can use an implementation of this listener to notify the host app when certain events are
 * triggered.
 */
interface FeedbackEventsListener {
    /**
     * Attributes are plain string pairs; any structured data must be flattened before it is
     * passed.
     */
    fun eventTriggered(eventName: String, attributes: Map<String, String>)
}
