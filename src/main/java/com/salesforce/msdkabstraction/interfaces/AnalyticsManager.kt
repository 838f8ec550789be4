package com.salesforce.msdkabstraction.interfaces

import analytics3.SdkEventBuilder
import analytics.device.DeviceAppAttributes
import com.salesforce.androidsdk.analytics.model.InstrumentationEvent

/**
 * Stores, publishes and deletes analytics events, and gives the device and app attributes that go
 * with them.
 */
interface AnalyticsManager {

    /**
     * Stores an analytics event
     * @param event [InstrumentationEvent] instance
     */
    fun storeEvent(event: InstrumentationEvent?)

    /**
     * Stores an analytics event built using [SdkEventBuilder]
     * @param builder [SdkEventBuilder] instance
     */
    fun storeEvent(builder: SdkEventBuilder?)

    /**
     * Publish all stored analytics events.
     */
    fun publishAllEvents()

    /**
     * Delete all locally stored analytics events
     */
    fun deleteAllEvents()

    /**
     * Publish an individual analytics event
     */
    fun publishEvent(event: InstrumentationEvent?)
    /**
     * Not nullable, so implementations have to return attributes even when no user is signed in.
     */
    fun getDeviceAppAttributes() : DeviceAppAttributes
}
