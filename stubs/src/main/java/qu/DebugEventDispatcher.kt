/*
 * Stands in for the LSDK Inspector's debug event dispatcher (the inspector library, which no
 * registry serves): without the inspector attached, events are handed in-process to the handler
 * registered for their name.
 */
package qu

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

class DebugEventDispatcher {

    private var context: Context? = null

    private val handlers =
        ConcurrentHashMap<String, (Map<String, String>, (Result<Map<String, String>>) -> Unit) -> Unit>()

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** An event with no handler registered under its name is dropped. */
    fun send(event: String, metadata: Map<String, String>) {
        handlers[event]?.invoke(metadata) { }
    }

    /** A later handler for the same event name replaces the earlier one. */
    fun receive(event: String, onReceive: (Map<String, String>, (Result<Map<String, String>>) -> Unit) -> Unit) {
        handlers[event] = onReceive
    }
}
