package com.salesforce.easdk.impl.bridge.js.jsc.j2v8debugger.sourcemaps

import com.salesforce.j2v8inspector.sourcemap.VLQ

/**
 * Parses only the VLQ "mappings" string of a source map, not the full JSON document.
 */
class SourceMapDecoder(private val sourceMap: String) {
    /**
     * Decode a source map into a map of all original source coordinates to modified coordinates,
     * and a map of modified line numbers back to their [OriginMapping]s
     */
    val mapping: Pair<Map<OriginMapping, SourceMapping>, Map<Int, OriginMapping>> by lazy {
        // Parsed on first access and cached, so later lookups reuse the same maps.
        parseMapping()
    }

    private var previousSegmentIndex = 0
    private var previousSourceIndex = 0
    private var previousSourceColumnNumber = 0
    private var previousSourceLineNumber = 0
    private var previousSourceNameSegment = 0

    private fun mapIndices(buffer: String,
                           currentLineNumber: Int,
                           mappings: HashMap<OriginMapping, SourceMapping>,
                           reverseMappings: HashMap<Int, OriginMapping>) {
        // An empty buffer, as between two adjacent separators, adds no entry.
        if (buffer.isNotEmpty()) {
            val output = VLQ.decode(buffer)

            // Each counter starts from the previous segment's value, since decoded values are
            // relative to it.
            var originSegmentIndex = previousSegmentIndex
            var originSourceIndex = previousSourceIndex
            var originSourceColumnNumber = previousSourceColumnNumber

            var originSourceLineNumber = previousSourceLineNumber
            var originSourceNameSegment = previousSourceNameSegment

            output.indices
                    .forEach {
                        // Field order is generated column, source index, original line, original
                        // column, name index; any fields past five are ignored.
                        when (it) {
                            0 -> originSegmentIndex += output[it]
                            1 -> originSourceIndex += output[it]
                            2 -> originSourceLineNumber += output[it]
                            3 -> originSourceColumnNumber += output[it]
                            4 -> originSourceNameSegment += output[it]
                        }
                    }

            previousSegmentIndex = originSegmentIndex
            previousSourceIndex = originSourceIndex
            previousSourceColumnNumber = originSourceColumnNumber
            previousSourceLineNumber = originSourceLineNumber
            previousSourceNameSegment = originSourceNameSegment

            val originMapping = OriginMapping(originSourceIndex, originSourceLineNumber, originSourceColumnNumber,
                    originSourceNameSegment)
            val sourceMapping = SourceMapping(currentLineNumber, originSegmentIndex, originMapping)

            // A repeated origin key or generated line keeps only the last segment seen, because
            // later writes replace earlier ones.
            mappings[originMapping] = sourceMapping
            reverseMappings[currentLineNumber] = originMapping
        }
    }

    private fun parseMapping(): Pair<Map<OriginMapping, SourceMapping>, Map<Int, OriginMapping>> {
        val mappings = HashMap<OriginMapping, SourceMapping>()
        val reverseMappings = HashMap<Int, OriginMapping>()

        var currentLineNumber = 0
        var mappingBuffer = ""

        // parse the VLQ mapping
        for (index in 0 until sourceMap.length) {
            val char = sourceMap[index]
            if (isSeparator(char)) {
                mapIndices(mappingBuffer, currentLineNumber, mappings, reverseMappings)

                // Only ';' starts a new generated line. For "A;;B", A is line 0 and B is line 2.
                if (char == ';') {
                    currentLineNumber++
                    previousSegmentIndex = 0
                }
                mappingBuffer = ""
            } else {
                mappingBuffer += char
            }
        }

        mapIndices(mappingBuffer, currentLineNumber, mappings, reverseMappings)

        return Pair(mappings, reverseMappings)
    }

    private fun isSeparator(c: Char): Boolean {
        return c == ';' || c == ','
    }

    /**
     * Find a mapping (if one exists) from original source coordinates to modified surface JS coordinates
     *
     * @param sourceIndex The original source index
     * @param lineNumber The original source line
     * @param columnNumber The original source column
     * @param mappingName The name mapping
     */
    fun resolveMapping(sourceIndex: Int, lineNumber: Int, columnNumber: Int, mappingName: Int = 0): SourceMapping? {
        val originMapping = OriginMapping(sourceIndex, lineNumber, columnNumber, mappingName)
        return mapping
                .first[originMapping]
    }

    /**
     * Find a reverse mapping from modified JS coordinates back to the original source coordinates
     *
     */
    fun resolveReverseMapping(currentLineNumber: Int): OriginMapping? {
        return mapping.second[currentLineNumber]
    }
}
