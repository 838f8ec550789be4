/*
 * Runs as a no-argument function that adds or strips one V8 object in the runtime's memory
 * manager. The calling thread must hold the V8 locker before the reference list is touched.
 */
package app.runtime

import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Object

/**
 * Kind 0 tracks [v8Value] in the runtime's memory manager; any other kind removes every tracked reference to it.
 */
internal class V8ReferenceAction(private val owner: JSContext, private val runtime: JSContext, private val v8Value: V8Object, private val kind: Int) :
        () -> Unit {
    override fun invoke() = when (kind) {
        0 -> {
            // A missing or released manager makes the action a no-op rather than an error.
            runtime.memoryManager?.takeUnless { it.released }?.let { manager ->
                (manager.v8 as V8).locker.checkThread()
                // Checked again after checkThread, so it throws only if the manager was released
                // between the two checks.
                if (manager.released) {
                    throw IllegalStateException("Memory manager released")
                }
                manager.references.add(v8Value)
            }
            Unit
        }
        else -> {
            runtime.memoryManager?.takeUnless { it.released }?.let { manager ->
                (manager.v8 as V8).locker.checkThread()
                if (manager.released) {
                    throw IllegalStateException("Memory manager released")
                }
                // Each remove drops one occurrence, so the loop runs until none remain. For
                // example, a value added twice is removed in two passes.
                while (manager.references.remove(v8Value)) {
                }
            }
            Unit
        }
    }
}
