package com.salesforce.j2v8inspector.extensions

import android.util.Log
import com.eclipsesource.v8.JavaVoidCallback
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object

/**
 * The JavaScript `console` of a [V8] runtime: its log, info, warn, error and debug calls are
 * written to the Android log under [tag].
 */
class ConsoleExtension(private val v8: V8, private val tag: String) {

    init {
        V8Object(v8).use { console ->
            console.registerJavaMethod(logCallback(Log.INFO), "log")
            console.registerJavaMethod(logCallback(Log.INFO), "info")
            console.registerJavaMethod(logCallback(Log.WARN), "warn")
            console.registerJavaMethod(logCallback(Log.ERROR), "error")
            console.registerJavaMethod(logCallback(Log.DEBUG), "debug")
            v8.add("console", console)
        }
    }

    private fun logCallback(priority: Int) = JavaVoidCallback { _, args -> Log.println(priority, tag, joined(args)) }

    /**
     * The arguments of a console call, joined with spaces as the browser console does.
     */
    private fun joined(args: V8Array?): String {
        if (args == null) return ""
        return (0 until args.length()).joinToString(" ") { index ->
            val value = args.get(index)
            try {
                value.toString()
            } finally {
                (value as? com.eclipsesource.v8.Releasable)?.release()
            }
        }
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    /**
     * Called when the messages were cleared in the debugger; the Android log keeps its own.
     */
    fun clearMessages() {
        Log.i(tag, "Console messages cleared")
    }
}
