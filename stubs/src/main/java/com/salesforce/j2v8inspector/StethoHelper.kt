/*
 * Stands in for the inspector library's Stetho hookup, which serves the Chrome DevTools protocol
 * for a V8 runtime. Stetho is not part of this build, so no inspector server is started.
 */
package com.salesforce.j2v8inspector

import android.content.Context
import android.util.Log

object StethoHelper {

    /**
     * Would start the DevTools server and report each protocol method the debugger sends to
     * [onCdpMethod]; here no debugger can connect, so nothing is ever reported.
     */
    fun initializeDebugger(context: Context, onCdpMethod: (String) -> Unit) {
        Log.i("StethoHelper", "Remote JavaScript debugging is not available in this build.")
    }
}
