/*
 * Pairs source names with source-to-generated and generated-to-source location lookup maps.
 */
package com.salesforce.j2v8inspector.extensions

data class SourceMapScript(
    val sources: List<String>,
    val sourceToGeneratedLocation: HashMap<JsLocation, JsLocation>,
    val generatedToSourceLocation: HashMap<JsLocation, JsLocation>
)
