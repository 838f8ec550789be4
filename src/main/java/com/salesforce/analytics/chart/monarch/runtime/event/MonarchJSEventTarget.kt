package com.salesforce.analytics.chart.monarch.runtime.event

import app.runtime.JSValue
import com.salesforce.analytics.foundation.JSExternalMethod

/**
 * The JS global "EventTarget" of the chart runtime: listeners are kept per event type and called,
 * in the order they were added, with each event dispatched for that type.
 */
class MonarchJSEventTarget {

    private val listeners = HashMap<String, MutableList<JSValue>>()

    /**
     * The listener is retained, since it is called after this call returns. Adding the same
     * listener twice for a type keeps one entry.
     */
    @JSExternalMethod
    fun addEventListener(type: String, listener: JSValue) {
        synchronized(listeners) {
            val forType = listeners.getOrPut(type) { ArrayList() }
            if (forType.none { it.value == listener.value }) {
                listener.retainReference()
                forType.add(listener)
            }
        }
    }

    @JSExternalMethod
    fun removeEventListener(type: String, listener: JSValue) {
        synchronized(listeners) {
            val forType = listeners[type] ?: return
            forType.firstOrNull { it.value == listener.value }?.let {
                forType.remove(it)
                it.releaseReference()
            }
        }
    }

    /**
     * Calls every listener of the event's "type" with the event. Always returns true, as no
     * listener can cancel an event here.
     */
    @JSExternalMethod
    fun dispatchEvent(event: JSValue): Boolean {
        val type = event["type"].asString
        // A copy, so a listener may add or remove listeners while the event is dispatched.
        val forType = synchronized(listeners) { listeners[type]?.toList() } ?: return true
        forType.forEach { it.call(event.value) }
        return true
    }
}
