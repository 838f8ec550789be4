package richtext

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Rich text cut at [maxLines]: after each layout it reports whether the text overflowed its lines
 * (so the caller can offer "show more"); a tap runs [onClick] with the tapped character's offset.
 */
@Composable
fun TextWithCharByChar(
    annotatedString: AnnotatedString,
    style: TextStyle,
    overflow: TextOverflow,
    maxLines: Int,
    shouldShowMoreOption: (Boolean) -> Unit,
    onClick: (Int) -> Unit,
) {
    ClickableText(
        text = annotatedString,
        style = style,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { shouldShowMoreOption(it.hasVisualOverflow || it.lineCount > maxLines) },
        onClick = onClick,
    )
}
