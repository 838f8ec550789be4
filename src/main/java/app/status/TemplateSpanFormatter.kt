/*
 * Builds an AnnotatedString from a template containing numbered "%N$s" placeholders. Literal text
 * between matches is copied, and each placeholder becomes the label of the Nth ReplacementSpan,
 * counting from 1. A label with a value is colored and annotated with its span type name as tag
 * and the value as payload.
 */
package app.status

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

object TemplateSpanFormatter {
    /**
     * The digits are optional, so "%$s" also matches, but its empty group makes toInt throw
     * NumberFormatException.
     */
    val PLACEHOLDER_PATTERN = Regex("%(\\d*)\\\$s")

    fun formatTemplate(
        templateString: String,
        replacementArgs: List<ReplacementSpan>,
        color: Color
    ): AnnotatedString {
        val matches = PLACEHOLDER_PATTERN.findAll(templateString).toList()

        var currentPosition = 0
        val builder = AnnotatedString.Builder()
        matches.forEachIndexed { _, match ->
            val start = match.range.first
            val end = match.range.last

            if (currentPosition < start) {
                val baseText = templateString.substring(currentPosition, start)
                builder.append(baseText)
            }

            val placeholderIndex = match.groupValues[1].toInt()
            // One-based lookup: "%2$s" takes the second argument, and a number beyond the list
            // size throws IndexOutOfBoundsException.
            val (spanType, label, value) = replacementArgs[placeholderIndex - 1]
            if (value != null) {

                builder.pushStringAnnotation(spanType.name, value)
                val styleIndex = builder.pushStyle(SpanStyle(color = color))
                // The finally block pops the style even if append throws.
                try {
                    builder.append(label)
                } finally {
                    builder.pop(styleIndex) // Pop style
                }
                // Pop string annotation
                builder.pop()
            } else {
                // No annotation value: plain label only
                builder.append(label)
            }

            // range.last is inclusive: in "Hi %1$s!" the match spans 3..6, so copying resumes at 7
            // with "!".
            currentPosition = end + 1
        }

        // Add any remaining text after the last match
        if (currentPosition < templateString.length) {
            val remainingText = templateString.substring(currentPosition, templateString.length)
            builder.append(remainingText)
        }

        return builder.toAnnotatedString()
    }
}
