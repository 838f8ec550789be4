package com.salesforce.lsdkinspector.api

import android.content.Context
import qu.DebugEventDispatcher

interface DebugApi {

    /**
     * Initialize Debug Api.
     * [context] - Application context.
     */
    fun init(context: Context)

    /**
     * Sends generic event
     * [event] - Name of the event
     * [metadata] - Additional data mapped in a form of Key-Value
     */
    fun send(event: String, metadata: Map<String, String>)

    /**
     * Allows to receive event with specific name
     * [event] - event name that is used to identify [onReceive].
     * - [onReceive] - action to be consumed and completed.
     *   * [Map] - the request's data.
     *   * [(Result<Map<String, String>>)] - event result handler.
     */
    fun receive(
        event: String,
        onReceive: (Map<String, String>, (Result<Map<String, String>>) -> Unit) -> Unit
    )

    /**
     * The companion implements the interface itself, so callers can use DebugApi.send(...)
     * directly; every call forwards to one shared dispatcher.
     */
    companion object : DebugApi {
        // One dispatcher per process, created when the companion is first touched, so handlers
        // registered by receive and events from send share the same state.
        val dispatcher: DebugEventDispatcher = DebugEventDispatcher()

        // Call this before send or receive so the dispatcher has the application context to work
        // with.
        override fun init(context: Context) {
            dispatcher.init(context)
        }

        override fun send(event: String, metadata: Map<String, String>) {
            dispatcher.send(event, metadata)
        }

        override fun receive(
            event: String,
            onReceive: (Map<String, String>, (Result<Map<String, String>>) -> Unit) -> Unit
        ) {
            // The handler gets the request data and must call the result callback once with
            // success or failure to complete the event.
            dispatcher.receive(event, onReceive)
        }
    }
}
