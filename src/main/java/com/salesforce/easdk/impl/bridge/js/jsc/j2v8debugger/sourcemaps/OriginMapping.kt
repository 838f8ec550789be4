package com.salesforce.easdk.impl.bridge.js.jsc.j2v8debugger.sourcemaps

/**
 * Defines the coordinates in an original JS bundle or source file
 */
data class OriginMapping(
        val originalSource: Int, // index in e.g. sources: [...]
        val originalLineNumber: Int,
        val originalColumnNumber: Int,
        val originNameMapping: Int
)
