/*
 * Serves the single EclairNG.mobile.js bundle as the debugger's only script, with identity line
 * mapping in both directions.
 */
package com.salesforce.easdk.impl.bridge.eclairng

import com.salesforce.easdk.impl.bridge.common.PAL
import com.salesforce.easdk.impl.bridge.js.jsc.j2v8debugger.ScriptSourceProvider
import com.salesforce.easdk.impl.bridge.js.jsc.j2v8debugger.ScriptSourceProvider.Companion.SCRIPT_ID_EXPORT

class EclairNGScriptProvider : ScriptSourceProvider {
    override val allScriptIds: List<String> = listOf(SCRIPT_ID_EXPORT)

    /**
     * Line numbers pass through unchanged, and scriptId and columnNumber are ignored.
     */
    override fun getMapping(scriptId: String, lineNumber: Int, columnNumber: Int): Int {
        return lineNumber
    }

    override fun getSource(scriptId: String): String {
        return PAL.getInstance()
                .getResourceAsString("EclairNG.mobile.js")
    }

    /**
     * Every line maps to the main script ID at column 1.
     */
    override fun reverseMapping(lineNumber: Int): Triple<String, Int, Int> {
        return Triple(SCRIPT_ID_EXPORT, lineNumber, 1)
    }

}
