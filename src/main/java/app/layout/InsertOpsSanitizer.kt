package app.layout

import alignment.Alignment
import alignment.DeltaLineFormat
import alignment.DeltaOpInsertNewline
import alignment.DeltaOpInsertText
import alignment.DeltaTextAttribute
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.easdk.impl.ui.widgets.text.delta.ops.DeltaOp

/**
 * Reads the ops of a rich text content, each a delta op object: {"insert": text, "attributes": {...}}.
 * Only text inserts are kept; each is turned into text ops and newline ops, a newline closing the
 * line and carrying the line's format ("align").
 */
class InsertOpsSanitizer {

    /**
     * The text insert of the op, or null for an op with no text to insert (an embed, or a node that
     * is no op at all).
     */
    fun sanitizeInsertOps(node: JsonNode): InsertOp? {
        val insert = node.path("insert")
        if (!insert.isTextual) {
            return null
        }
        return InsertOp(insert.asText(), node.path("attributes"))
    }

    /**
     * The character format of a text insert; a missing string attribute is empty and a missing flag
     * is false.
     */
    fun textAttribute(attributes: JsonNode): DeltaTextAttribute = DeltaTextAttribute(
        color = attributes.path("color").asText(""),
        background = attributes.path("background").asText(""),
        size = attributes.path("size").asText(""),
        link = attributes.path("link").asText(""),
        bold = attributes.path("bold").asBoolean(false),
        italic = attributes.path("italic").asBoolean(false),
        underline = attributes.path("underline").asBoolean(false),
        strike = attributes.path("strike").asBoolean(false)
    )

    /**
     * The format of the line a newline closes; any align other than center or right is left.
     */
    fun lineFormat(attributes: JsonNode): DeltaLineFormat = DeltaLineFormat(
        when (attributes.path("align").asText("")) {
            "center" -> Alignment.Center
            "right" -> Alignment.Right
            else -> Alignment.Left
        }
    )

    /**
     * One text insert with its attributes.
     */
    class InsertOp(val text: String, val attributes: JsonNode) {

        /**
         * The text split at its newlines: the text before each newline becomes a text op, and each
         * newline a newline op, so "a\nb" gives text "a", a newline and text "b". Empty runs of
         * text give no op.
         */
        fun transformToDeltaOps(sanitizer: InsertOpsSanitizer): Sequence<DeltaOp> = sequence {
            val lines = text.split('\n')
            lines.forEachIndexed { index, line ->
                if (line.isNotEmpty()) {
                    yield(DeltaOpInsertText(line, sanitizer.textAttribute(attributes)))
                }
                if (index < lines.size - 1) {
                    yield(DeltaOpInsertNewline(sanitizer.lineFormat(attributes)))
                }
            }
        }
    }
}
