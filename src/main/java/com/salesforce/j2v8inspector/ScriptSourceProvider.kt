package com.salesforce.j2v8inspector

import com.salesforce.j2v8inspector.model.Location

/**
 * Maps a line of a script the runtime ran back to its original source, for the debugger's call
 * frames; null when the script has no such mapping.
 */
interface ScriptSourceProvider {
    fun getSourceLocation(scriptId: String, lineNumber: Int): Location?
}
