/*
 * Provides wrappers over Material 3's Text. The first passes every parameter through, so an
 * unspecified colour, font size, letter spacing or line height falls back to style, which defaults
 * to the ambient LocalTextStyle. The second shows an AnnotatedString with all of Material 3's
 * defaults.
 */
package app.compose.ui2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The app's text element: shows [text] in [style], with the given values taking precedence over
 * the style's.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current
) {
    // maxLines defaults to Int.MAX_VALUE and minLines to 1. With no limits given, the text takes
    // its full height, and under tight constraints it is clipped rather than ellipsized.
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = style
    )
}

/** The same element for styled text, as GaiSummaryCard's disclaimer calls it. */
@Composable
fun Text(text: AnnotatedString) {
    // Only the annotated text is passed. Its span styles apply as given, while modifier, colour
    // and overflow stay at Material 3's defaults.
    androidx.compose.material3.Text(text = text)
}
