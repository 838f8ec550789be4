package com.salesforce.nimbus.plugins.lds.v8

import com.salesforce.nimbus.plugins.lds.adapter.LdsDataListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A class for collecting sessions managed by the lds adapter.
 *
 * @property adapterId [String] identifier of the adapter for this session.
 * @property config [String] serialized configuration.
 * @property listener Callback function to call with data serialized.
 */
class AdapterSession(
    val adapterId: String,
    val config: String,
    val listener: LdsDataListener
) {
    /**
     * AtomicBoolean lets the emitted flag be read and written from different threads without extra
     * locking.
     */
    private val _hasEmitted = AtomicBoolean()
    var hasEmitted: Boolean
        get() = _hasEmitted.get()
        set(value) {
            _hasEmitted.set(value)
        }

    private val now: Long
        get() = System.currentTimeMillis()

    /**
     * Captured once at construction, so lifetime measures milliseconds since the session was
     * created, for example 1500 when read 1.5 seconds later.
     */
    val timestamp = now

    val lifetime: Long
        get() = now - timestamp
}
