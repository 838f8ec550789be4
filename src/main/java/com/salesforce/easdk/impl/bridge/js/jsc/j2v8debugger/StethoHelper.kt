/*
 * Inert debugging hooks: the debug checks report false, initialize does nothing, and runtimes are
 * plain V8 instances.
 */
package com.salesforce.easdk.impl.bridge.js.jsc.j2v8debugger

import android.content.Context
import com.eclipsesource.v8.V8
import com.salesforce.easdk.impl.bridge.js.jsc.JSExecutor

object StethoHelper {
    fun initialize(context: Context) {
    }

    @JvmStatic
    fun isDebugJSRuntime(): Boolean {
        return false
    }

    @JvmStatic
    fun isDebugEclairNG(): Boolean {
        return false
    }

    /**
     * The executor and scriptName are ignored, and each call returns a new V8 runtime.
     */
    @JvmStatic
    fun createRuntime(executor: JSExecutor, scriptName: String): V8 {
        return V8.createV8Runtime()
    }

    @JvmStatic
    fun releaseDebugger(): Boolean {
        return false
    }
}
