package com.salesforce.j2v8inspector.sourcemap

import com.salesforce.j2v8inspector.extensions.JsLocation
import com.salesforce.j2v8inspector.extensions.SourceMap

class SourceMapDecoder(sourceMap: SourceMap) {
    private var mappings: String
    private var sources: List<String>
    private var generatedFileName: String
    val sourceToGeneratedMap by lazy { HashMap<JsLocation, JsLocation>() }
    val generateToSourceMap by lazy { HashMap<JsLocation, JsLocation>() }

    init {
        // Each of these throws NullPointerException when the source map lacks mappings, sources or
        // file.
        this.mappings = sourceMap.mappings!!
        this.sources = sourceMap.sources!!
        this.generatedFileName = sourceMap.file!!
        parseMapping()
    }

    private fun parseMapping() {
        // These stay outside the line loop because source index and line deltas carry across ';'
        // boundaries, never reset per generated line.
        var sourceIndex = 0
        var sourceLine = 0
        val lines = mappings.split(";")

        // check description of mappings field.
        // each segment is a list of base 64 vlq values:
        // generated column:       0
        // source file index:      1
        // source file line:       2
        // source file column:     3
        // source file index and line are relative to the previous segment.
        for ((lineIndex, s) in lines.withIndex()) {
            if (s.isEmpty()) continue
            val segments = s.split(",")
            for (segment in segments) {
                //read one segment
                val code = VLQ.decode(segment)
                val generatedColumn = code[0]

                if (code.size == 1) {
                    //only generated column
                    //it can't find corresponding code
                    continue
                }

                sourceIndex += code[1]
                sourceLine += code[2]
                val sourceColumn = code[3]

                // Example: after segments "AACA" then "AACA", sourceLine is 2 for sources[0].
                val source = JsLocation(sources[sourceIndex], sourceLine)
                val generated = JsLocation(generatedFileName, lineIndex)
                // Keys hold only the line, so the first segment on a generated line wins and later
                // columns on it are dropped.
                if (!generateToSourceMap.containsKey(generated)) {
                    generateToSourceMap[generated] = source
                }
                // Likewise each source line maps to the first generated line that referenced it.
                if (!sourceToGeneratedMap.containsKey(source)) {
                    sourceToGeneratedMap[source] = generated
                }
            }
        }
    }
}
