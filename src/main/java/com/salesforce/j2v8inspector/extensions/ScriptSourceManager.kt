package com.salesforce.j2v8inspector.extensions

import com.eclipsesource.v8.V8
import com.salesforce.j2v8inspector.sourcemap.SourceMapDecoder
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the sources of the scripts run in one V8 runtime, for the debugger: each script's text
 * under its uri, and for bundles loaded with a source map, the original source files and the line
 * mapping between bundle and sources.
 */
class ScriptSourceManager(private val v8: V8) {

    /** Script text by script uri (or source file name). */
    val scriptSources: MutableMap<String, String> = ConcurrentHashMap()

    /** Source map data by the name of the generated bundle. */
    val sourceMapScripts: MutableMap<String, SourceMapScript> = ConcurrentHashMap()

    /** Records the text of a script about to run under [uri]. */
    fun addScriptSource(uri: String, script: String) {
        scriptSources[uri] = script
    }

    /**
     * Runs a bundle that comes with a source map, after recording its source files. Only sources
     * whose path contains one of [restrictedPaths] are offered (all of them when it is empty).
     */
    fun addScriptWithSourceMap(sourceMapJson: String, script: String, restrictedPaths: List<String>) {
        val sourceMap = SourceMap.fromJson(sourceMapJson)
        val fileName = sourceMap.file ?: script.sha256
        val sources = sourceMap.sources.orEmpty()
        val offered = sources.filter { source -> restrictedPaths.isEmpty() || restrictedPaths.any { source.contains(it) } }

        // The contents, when the map carries them, are listed in the same order as the sources.
        sourceMap.sourcesContent?.forEachIndexed { index, content ->
            val source = sources.getOrNull(index)
            if (source != null && content != null && source in offered) {
                scriptSources[source] = content
            }
        }

        if (sourceMap.mappings != null && sourceMap.file != null && sourceMap.sources != null) {
            val decoder = SourceMapDecoder(sourceMap)
            sourceMapScripts[fileName] = SourceMapScript(offered, decoder.sourceToGeneratedMap, decoder.generateToSourceMap)
        }

        v8.executeScriptSafe(script, fileName)
    }
}

/** The runtime's script source manager; null unless the runtime was built for debugging. */
fun V8.getScriptSourceManager(): ScriptSourceManager? = this.scriptSourceManager
