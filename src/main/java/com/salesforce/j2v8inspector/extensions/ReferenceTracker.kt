package com.salesforce.j2v8inspector.extensions

import com.eclipsesource.v8.ReferenceHandler
import com.eclipsesource.v8.V8Value
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Keeps the handles of a [com.eclipsesource.v8.V8] runtime that are still open, so leaks can be
 * found while debugging.
 */
class ReferenceTracker : ReferenceHandler {

    private val openHandles: MutableSet<V8Value> = Collections.newSetFromMap(IdentityHashMap())

    override fun v8HandleCreated(value: V8Value) {
        synchronized(openHandles) { openHandles.add(value) }
    }

    override fun v8HandleDisposed(value: V8Value) {
        synchronized(openHandles) { openHandles.remove(value) }
    }
}
