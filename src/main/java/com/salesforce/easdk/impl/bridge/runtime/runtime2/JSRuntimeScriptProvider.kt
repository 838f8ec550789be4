/*
 * Serves debugger script sources and source-map lookups for the runtime JS bundle. Reading
 * allScriptIds fills locationMap and sourceMap from the map's "sources" array, so getSource,
 * getMapping and reverseMapping only resolve bundle scripts after that read. The "mobile" script
 * comes from a separate resource file.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import android.net.Uri
import com.salesforce.easdk.impl.bridge.common.PAL
import com.salesforce.easdk.impl.bridge.js.jsc.j2v8debugger.ScriptSourceProvider
import com.salesforce.easdk.impl.bridge.js.jsc.j2v8debugger.sourcemaps.SourceMapDecoder
import app.json.JsonUtils

public class JSRuntimeScriptProvider : ScriptSourceProvider {
    override fun reverseMapping(lineNumber: Int): Triple<String, Int, Int> {
        val resolved = decoder.resolveReverseMapping(lineNumber)
        // An unresolved line gives ("", 0, 0).
        return Triple(sourceMap[resolved?.originalSource] ?: "", resolved?.originalLineNumber ?: 0, resolved?.originalColumnNumber ?: 0)
    }

    override fun getSource(scriptId: String): String {
        if (scriptId == "mobile") {
            return runtimeMobileSource
        }

        val locationIndex = locationMap[scriptId]
        // Unknown ids, and any id asked for before allScriptIds is read, return an empty string.
        return when (locationIndex != null && locationIndex >= 0) {
            true -> runtimeExportMap["sourcesContent"][locationIndex].asText()
            false -> ""
        }
    }

    override fun getMapping(scriptId: String, lineNumber: Int, columnNumber: Int): Int {
        val id = locationMap[scriptId]
        // An id missing from locationMap falls back to source index 0.
        val action = decoder.resolveMapping(id ?: 0, lineNumber, columnNumber)
        return action?.lineNumber ?: 0
    }

    private val decoder: SourceMapDecoder by lazy {
        SourceMapDecoder(runtimeExportMap["mappings"].asText())
    }

    private val runtimeExportMap by lazy { JsonUtils.readJsonOrMissing(PAL.getInstance().getResourceAsString("files/mobile.export.js.map")) }

    private val runtimeMobileSource by lazy { PAL.getInstance().getResourceAsString("files/mobile.runtime.js") }

    private val locationMap = mutableMapOf<String, Int>()

    private val sourceMap = mutableMapOf<Int, String>()

    override val allScriptIds: ArrayList<String> by lazy {
        val ids = ArrayList<String>()
        // Entries whose URI has no path are skipped, but their index still counts, so kept ids
        // match their slot in "sourcesContent".
        runtimeExportMap["sources"].forEachIndexed { index, sourceNode ->
            val uri = Uri.parse(sourceNode.asText())
            uri.path?.let {
                ids.add(it)
                locationMap[it] = index
                sourceMap[index] = it
            }
        }
        // "mobile" is appended last and gets no location index.
        ids += "mobile"
        ids
    }
}
