package com.salesforce.j2v8inspector.extensions

/**
 * A line of a script: the script's (or source file's) name and the zero-based line number.
 */
data class JsLocation(val source: String, val line: Int)
