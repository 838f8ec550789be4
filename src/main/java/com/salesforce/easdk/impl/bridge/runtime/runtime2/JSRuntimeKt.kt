/*
 * Loads the bundled JavaScript resources as strings; the export script and its source map switch
 * to debug variants according to JsDebug.debugRuntime.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import com.salesforce.easdk.impl.bridge.js.JsDebug
import app.runtime.ResourceReader

internal fun getMobileScript() =
    ResourceReader.getResourceAsString("files/mobile.runtime.js")

/**
 * Debug mode reads mobile.export.debug.js, otherwise mobile.export.js.
 */
internal fun getRuntimeScript() =
    if (JsDebug.debugRuntime) {
        ResourceReader.getResourceAsString("files/mobile.export.debug.js")
    } else {
        ResourceReader.getResourceAsString("files/mobile.export.js")
    }

internal fun getSourceMap() =
    ResourceReader.getResourceAsString("files/mobile.export.js.map")
