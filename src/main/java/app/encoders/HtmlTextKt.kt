/*
 * Builds Compose AnnotatedStrings for display. One walks an HTML string and bolds each span's
 * inner text, and the other colors a POPC relative change by its sentiment. Android's
 * Html.fromHtml in legacy mode strips tags and decodes entities, so only plain text is kept.
 */
package app.encoders

import android.text.Html
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.salesforce.tesdk.data.model.POPC
import com.salesforce.tesdk.data.model.Sentiment

/**
 * Converts HTML to plain text, showing the content of each `<span>` in bold, followed by a space.
 */
fun String.htmlToAnnotatedString(): AnnotatedString {
    val builder = buildAnnotatedString {
        var currentIndex = 0

        while (true) {
            // The search starts just past the last closed span, so text between spans is appended
            // exactly once.
            val spanStart = this@htmlToAnnotatedString.indexOf("<span", currentIndex)
            if (spanStart == -1) {
                append(Html.fromHtml(this@htmlToAnnotatedString.substring(currentIndex), Html.FROM_HTML_MODE_LEGACY).toString())
                break
            }
            append(Html.fromHtml(this@htmlToAnnotatedString.substring(currentIndex, spanStart), Html.FROM_HTML_MODE_LEGACY).toString())
            val spanEnd = this@htmlToAnnotatedString.indexOf("</span>", spanStart)
            if (spanEnd == -1) {
                // Unclosed span: the rest is plain text
                append(Html.fromHtml(this@htmlToAnnotatedString.substring(spanStart), Html.FROM_HTML_MODE_LEGACY).toString())
                break
            }
            // For example, a span closing at index 20 sets currentIndex to 27, past the
            // seven-character closing tag.
            currentIndex = spanEnd + "</span>".length
            // Drops the opening tag and its attributes, keeping only what lies before the closing
            // tag.
            val spanText = this@htmlToAnnotatedString.substring(spanStart, currentIndex)
                .substringAfter(">")
                .substringBefore("</span>")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(Html.fromHtml(spanText, Html.FROM_HTML_MODE_LEGACY).toString())
            }
            // A space follows every bold span, even when the source text already has one there.
            append(" ")
        }
    }
    return builder
}

fun POPC.toRelativeChangeString(positiveColor: Color, negativeColor: Color): AnnotatedString {
    val changeText = buildAnnotatedString {
        when (sentiment) {
            // Neutral changes keep the default color. Any other sentiment uses positiveColor only
            // when it is Positive, and negativeColor otherwise.
            Sentiment.Neutral -> append(relativeChange)
            else -> {
                withStyle(style = SpanStyle(color = if (sentiment == Sentiment.Positive) positiveColor else negativeColor)) {
                    append(relativeChange)
                }
            }
        }
    }
    return changeText
}
