/*
 * Reads script text from the bundled analytics resources and gets it into the runtime's V8 engine.
 * The release path executes the dependencies bundle and then the export bundle directly. The debug
 * path instead registers each debug bundle, together with its source map, with the runtime's
 * script source manager. In both paths the dependencies bundle is handled before the export
 * bundle.
 */
@file:JvmName("TableauRuntimeKt")

package com.salesforce.tesdk.runtime

import app.runtime.JSContext
import app.runtime.ResourceReader
import com.salesforce.j2v8inspector.extensions.executeScriptSafe
import com.salesforce.j2v8inspector.extensions.getScriptSourceManager

/**
 * Every file name is resolved under the analytics/ resource folder.
 */
private fun loadScript(fileName: String) = ResourceReader.getResourceAsString("analytics/${fileName}")

internal fun loadScript(jsContext: JSContext) {
    jsContext.v8Runtime.executeScriptSafe(loadScript("analytics_dependencies.mobile.js"), "analytics_dependencies.mobile.js")
    jsContext.v8Runtime.executeScriptSafe(loadScript("mobile.export.js"), "mobile.export.js")
}

internal fun loadScriptDebug(jsContext: JSContext) {
    // Because of the safe call, nothing is registered when getScriptSourceManager returns null.
    jsContext.v8Runtime.getScriptSourceManager()?.addScriptWithSourceMap(
        loadScript("analytics_dependencies.mobile.debug.js.map"), // Source map contents
        loadScript("analytics_dependencies.mobile.debug.js"), // Script contents
        listOf("/webpack/")
    )
    jsContext.v8Runtime.getScriptSourceManager()?.addScriptWithSourceMap(
        loadScript("mobile.export.debug.js.map"), // Source map contents
        loadScript("mobile.export.debug.js"), // Script contents
        listOf("/webpack/")
    )
}
