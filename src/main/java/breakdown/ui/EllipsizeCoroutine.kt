/*
 * Searches for the longest start of text that, followed by endTruncationText, a space and
 * truncatedText, fits within containerSize and maxLines without visual overflow. It then builds
 * that string with truncatedText colored by striker. The result goes out only through finalResult.
 */
package breakdown.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

fun EllipsizeCoroutine(
    maxLines: Int,
    text: String,
    endTruncationText: String,
    truncatedText: String,
    textMeasurer: TextMeasurer,
    style: TextStyle,
    containerSize: MutableState<IntSize>,
    striker: Long,
    finalResult: MutableState<AnnotatedString?>
) {
    // With a bounded maxLines, the search starts from at most 65 characters per line; for example,
    // maxLines 3 keeps the first 195.
    var adjustedText = if (maxLines != Int.MAX_VALUE) text.take(maxLines * 65) else text
    var layoutResult: TextLayoutResult
    // Drop one character per pass until the text plus suffix fits without overflow
    do {
        // The character is dropped before each measure, so a 10-character start is first measured
        // with 9 characters.
        adjustedText = adjustedText.dropLast(1)
        val constructTruncatedText = "$adjustedText$endTruncationText $truncatedText"
        val constraints = Constraints(
            maxWidth = containerSize.value.width,
            maxHeight = containerSize.value.height
        )
        layoutResult = textMeasurer.measure(AnnotatedString(constructTruncatedText), style, maxLines = maxLines, constraints = constraints)
    } while (layoutResult.hasVisualOverflow && adjustedText.isNotEmpty())

    val builder = AnnotatedString.Builder(0)
    builder.append(adjustedText)
    builder.append(endTruncationText)
    builder.append(" ")

    // the truncated text is appended with its own color
    val styleIndex = builder.pushStyle(SpanStyle(color = Color(striker.toULong())))
    try {
        builder.append(truncatedText)
    } finally {
        // finally pops the style even if append throws.
        builder.pop(styleIndex)
    }

    // set concatenated complete text as visible string
    finalResult.value = builder.toAnnotatedString()
}
