package com.salesforce.msdkabstraction.interfaces

import analytics3.SdkEventBuilder
import analytics.device.EventActor
import analytics.device.SchemaType
import com.salesforce.androidsdk.analytics.model.InstrumentationEvent
import org.json.JSONObject

/**
 * Builder class for [InstrumentationEvent].
 * Constructing a [InstrumentationEvent] object is in two steps.
 *
 * Step 1: Set all the required parameters on the EventBuilder using the corresponding methods
 *
 * Step 2: Call .buildEvent() to create the corresponding [InstrumentationEvent] object.
 */
interface EventBuilder {

    /**
     * Sets the type of event being represented by this object.
     * @param _eventType to be set.
     */
    fun eventType(_eventType: EventActor?): SdkEventBuilder?

    /**
     * Sets the schema type for the event being represented by this object.
     * @param _schemaType to be set.
     */
    fun schemaType(_schemaType: SchemaType?): SdkEventBuilder?

    /**
     * Sets the session ID for the event being represented by this object.
     * @param _sessionId to be set.
     */
    fun sessionId(_sessionId: String?): SdkEventBuilder?

    /**
     * Sets the name for the event being represented by this object.
     * @param _name to be set.
     */
    fun name(_name: String?): SdkEventBuilder?


    /**
     * Sets the sender context for the event being represented by this object.
     * @param _senderContext to be set.
     */
    fun senderContext(_senderContext: JSONObject?): SdkEventBuilder?

    /**
     * Associates some attributes or metadata with the [InstrumentationEvent] being
     * represented by this object.
     * @param _attributes to be set.
     */
    fun attributes(_attributes: JSONObject?): SdkEventBuilder?

    /**
     * Sets the start time for the event being represented by this object.
     * @param _startTime to be set.
     */
    fun startTime(_startTime: Long?): SdkEventBuilder?

    /**
     * Sets the end time for the event being represented by this object.
     * @param _endTime to be set.
     */
    fun endTime(_endTime: Long?): SdkEventBuilder?


    /**
     * Sets the senderId for the event being represented by this object.
     * @param _senderId to be set.
     */
    fun senderId(_senderId: String?): SdkEventBuilder?


    /**
     * Sets the senderParentId for the event being represented by this object.
     * @param _senderParentId to be set.
     */
    fun senderParentId(_senderParentId: String?): SdkEventBuilder?


    /**
     * Sets the marks for the event being represented by this object.
     * @param _marks to be set.
     */
    fun marks(_marks: JSONObject?): SdkEventBuilder?


    /**
     * Sets the page for the event being represented by this object.
     * @param _page to be set.
     */
    fun page(_page: JSONObject?): SdkEventBuilder?

    /**
     * Creates an [InstrumentationEvent]
     * @return Instrumentation event associated with this builder.
     */
    fun buildEvent(): InstrumentationEvent?

}
