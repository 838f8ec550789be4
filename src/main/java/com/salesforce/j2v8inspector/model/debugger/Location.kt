/*
 * Builds a location as a JSON object with a script id, a line number and a column number, either
 * from given values or copied from another JSON object.
 */
package com.salesforce.j2v8inspector.model.debugger

import org.json.JSONException
import org.json.JSONObject

/**
 * Support Chrome DevTools Location protocol.
 */

@Suppress("UNUSED")
class Location : JSONObject {

    companion object {
        const val KEY_SCRIPT_ID = "scriptId"
        const val KEY_LINE_NUMBER = "lineNumber"
        const val KEY_COLUMN_NUMBER = "columnNumber"
    }

    @Throws(JSONException::class)
    constructor(scriptId: String, lineNumber: Int, columnNumber: Int) {
        put(KEY_SCRIPT_ID, scriptId)
        put(KEY_LINE_NUMBER, lineNumber)
        put(KEY_COLUMN_NUMBER, columnNumber)
    }

    @Throws(JSONException::class)
    constructor(from: JSONObject) {
        // A missing script id becomes an empty string, but a missing or non-integer line or column
        // number makes getInt throw JSONException.
        put(KEY_SCRIPT_ID, from.optString(KEY_SCRIPT_ID, ""))
        put(KEY_LINE_NUMBER, from.getInt(KEY_LINE_NUMBER))
        put(KEY_COLUMN_NUMBER, from.getInt(KEY_COLUMN_NUMBER))
    }
}
