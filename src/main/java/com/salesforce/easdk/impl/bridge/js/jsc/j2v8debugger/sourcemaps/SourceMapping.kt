package com.salesforce.easdk.impl.bridge.js.jsc.j2v8debugger.sourcemaps

/**
 * Defines a generated mapping from the original source with its line and column numbers to the surface JavaScript version
 *
 * The surface JavaScript line and column numbers are otherwise the "value".
 */
data class SourceMapping(
        // line number of the generated JavaScript
        val lineNumber: Int,
        // column number of the generated JavaScript
        val columnNumber: Int,
        // linked origin source information
        val origin: OriginMapping
)
