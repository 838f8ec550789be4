// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.data.transform

import alignment.Alignment
import alignment.DeltaLineFormat
import alignment.DeltaOpInsertNewline
import alignment.DeltaTextAttribute
import com.fasterxml.jackson.databind.node.ObjectNode
import com.salesforce.easdk.impl.ui.widgets.text.delta.ops.DeltaOp
import delta.DeltaTextConverter
import textops.AttributedTextTransform

/**
 * Only kind 3 is shown. The converter constructor ignores its argument and fixes the kind at 3.
 */
internal class ResponseTransform(@JvmField val kind: Int) : (Any?) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    constructor(converter: DeltaTextConverter) : this(3)

    override fun invoke(obj: Any?): Any? = when (kind) {
        3 -> {
            // The input must be a Pair of a String and an ObjectNode. Empty text yields an empty
            // sequence.
            val (text, attr) = obj as Pair<String, ObjectNode>
            if (text.isEmpty()) sequenceOf<DeltaOp>()
            else {
                // This is the character count. It is used only in the newline-only branch, where
                // it equals the number of newlines: "\n\n" gives 2 ops.
                val lines = text.length
                // A missing "align" field reads as "", so it falls to Left, as does any unknown
                // value.
                val align = when (attr.path("align").asText()) {
                    "center" -> Alignment.Center
                    "right" -> Alignment.Right
                    else -> Alignment.Left
                }
                val lineFormat = DeltaLineFormat(alignment = align)
                // Text made only of line breaks becomes one newline op per character
                if (text.any { it != '\n' }) {
                    // The lookarounds split on both sides of every newline, so each newline
                    // becomes its own piece: "ab\ncd" gives "ab", "\n", "cd". Empty pieces are
                    // dropped only at the two ends.
                    text
                        .split("(?<=\n)|(?=\n)".toRegex())
                        .dropWhile { it.isEmpty() }
                        .dropLastWhile { it.isEmpty() }
                        .asSequence()
                        .map(AttributedTextTransform(attr.run {
                            // The attribute is built once per call. Missing string fields become
                            // "" and missing boolean fields become false, and every piece shares
                            // this one attribute.
                            DeltaTextAttribute(
                                color = path("color").asText(),
                                background = path("background").asText(),
                                size = path("size").asText(),
                                link = path("link").asText(),
                                bold = path("bold").asBoolean(),
                                italic = path("italic").asBoolean(),
                                underline = path("underline").asBoolean(),
                                strike = path("strike").asBoolean(),
                            )
                        }, 12))
                } else {
                    // Every op shares the one line format carrying the parsed alignment.
                    MutableList(lines) { DeltaOpInsertNewline(lineFormat) }.asSequence()
                }
            }
        }
    }
}
