package com.salesforce.easdk.api.provider

import org.json.JSONObject

/**
 * Interface to provide ailtn functionality.
 */
interface EaSdkAiltnProvider {
    /**
     * Signals the beginning of an ailtn Event
     *
     * @param event The name of the event that was started.
     * @param startTime The time the event start in milliseconds.
     */
    fun startAiltnEvent(event: String, startTime: Long)

    /**
     * Signals the end of an ailtn Event.
     *
     * @param event The name of the event that was started.
     * @param keyValue Additional data of the event.
     * @param startTime The time the event started.
     * @param endTime The time the event ended.
     */
    fun endAiltnEvent(event: String, keyValue: JSONObject?, startTime: Long, endTime: Long): JSONObject

    /**
     * Signals that a PERF or PVIEW event occurred.
     *
     * @param eventSource The source of the event.
     * @param keyValue Additional data of the event.
     * @param startTime The time the event started.
     * @param endTime The time the event ended.
     */
    fun logPerfOrPageViewEvent(eventSource: String, keyValue: JSONObject?, startTime: Long, endTime: Long)
}
