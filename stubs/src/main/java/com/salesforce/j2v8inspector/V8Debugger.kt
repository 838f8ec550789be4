/*
 * Stands in for the inspector library's V8 debugger bridge, which hands a V8 runtime's debug
 * events to the Chrome DevTools protocol. Without the DevTools server (see StethoHelper) there is
 * no debugger to attach.
 */
package com.salesforce.j2v8inspector

import com.eclipsesource.v8.V8

object V8Debugger {

    /**
     * Would attach [v8] to the debugger; the runtime runs undebugged.
     */
    fun setupV8Debugger(v8: V8) {
    }
}
