/*
 * Keeps a list of V8 handles so they can be closed together. A ReferenceHandler registered on the
 * runtime adds each created handle and drops disposed ones, addToTracking adds handles by hand,
 * and persist takes a handle out so release leaves it open. release closes every tracked handle
 * and unregisters the handler, after which the tracking methods throw.
 */
package com.salesforce.easdk.impl.bridge.js.jsc

import com.eclipsesource.v8.ReferenceHandler
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Value

internal class CustomMemoryManager(private val v8: V8) {
    var isReleased = false
        private set
    private val references: MutableList<V8Value> = mutableListOf()
    /**
     * Set while release closes handles, so callbacks triggered by those closes don't change
     * references during its forEach.
     */
    private var isReleasing = false
    private val memoryManagerReferenceHandler = MemoryManagerReferenceHandler()

    init {
        v8.addReferenceHandler(memoryManagerReferenceHandler)
    }

    private fun checkReleased() {
        check(!isReleased) { "Memory manager released" }
    }

    private fun checkThread() = v8.locker.checkThread()

    fun addToTracking(v8Value: V8Value) {
        checkThread()
        checkReleased()
        references.add(v8Value)
    }

    fun getObjectReferenceCount(): Int {
        checkReleased()
        return references.size
    }

    fun persist(v8Value: V8Value) {
        checkThread()
        checkReleased()
        // Loops because a handle can be tracked more than once, for example by the creation
        // callback and again via addToTracking.
        while (references.remove(v8Value)) {
            // nothing happens, the removal is what it's all about!
        }
    }

    fun release() {
        checkThread()
        if (isReleased) return
        isReleasing = true
        try {
            references.forEach(V8Value::close)
            v8.removeReferenceHandler(memoryManagerReferenceHandler)
            references.clear()
        } finally {
            isReleasing = false
        }
        // Reached only if every close succeeded; if one throws, the manager stays unreleased.
        isReleased = true
    }

    inner class MemoryManagerReferenceHandler : ReferenceHandler {
        override fun v8HandleCreated(v8Value: V8Value) {
            if (!isReleasing && !isReleased) references.add(v8Value)
        }

        override fun v8HandleDisposed(v8Value: V8Value) {
            if (!isReleasing && !isReleased) {
                // Drop the first entry that is this very handle
                val iterator = references.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next() === v8Value) {
                        iterator.remove()
                        return
                    }
                }
            }
        }
    }
}
