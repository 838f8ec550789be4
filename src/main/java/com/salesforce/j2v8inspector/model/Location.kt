package com.salesforce.j2v8inspector.model

import org.json.JSONObject

/**
 * A position in a script source, as a [ScriptSourceProvider][com.salesforce.j2v8inspector.ScriptSourceProvider]
 * reports it.
 */
data class Location(val scriptId: String, val lineNumber: Int, val columnNumber: Int) {

    /** The Chrome DevTools Location object of this position. */
    fun toJson(): JSONObject = com.salesforce.j2v8inspector.model.debugger.Location(scriptId, lineNumber, columnNumber)
}
