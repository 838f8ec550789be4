/*
 * Renders annotated text that starts collapsed at five lines and can be expanded. A "show more" or
 * "show less" toggle appears when the renderer's shouldShowMoreOption callback reports true, or
 * while the text is expanded. Two remembered flags drive this: isExpanded chooses maxLines and the
 * toggle label, and showMoreOption decides whether the toggle is drawn. Tapping the text opens the
 * URI held by an annotation at the tapped offset.
 */
package app.ui.components2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import ui.modifiers.clickable
import richtext.TextWithCharByChar
import theme.tokens.AppTheme

@Composable
fun LinkifiedText(text: AnnotatedString) {
    // Kept across recompositions; flipping it changes maxLines from 5 to 200, and
    // animateContentSize animates the height change.
    var isExpanded by remember { mutableStateOf(false) }
    // Written only from the renderer callback, so the toggle appears only after the text has been
    // laid out.
    var showMoreOption by remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    // Collapsed text shows a short summary; expanded text is capped at 200 lines
    val maxLines = if (isExpanded) {
        200
    } else {
        5
    }
    Column(modifier = Modifier
        .padding(horizontal = AppTheme.dimensions.spacing.medium)
        .animateContentSize()) {
        TextWithCharByChar(
            annotatedString = text,
            style = AppTheme.typography.body.copy(color = AppTheme.colors.textDefault),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            shouldShowMoreOption = { showMoreOption = it || isExpanded },
            onClick = { offset ->
                text.getStringAnnotations(offset, offset).firstOrNull()?.let { uriHandler.openUri(it.item) }
            }
        )
        // While expanded, the toggle stays visible so the text can always be collapsed again.
        if (showMoreOption) {
            Text(
                text = if (isExpanded) stringResource(id = R.string.sfmobileui_news_show_less) else stringResource(id = R.string.sfmobileui_news_show_more),

                modifier = Modifier
                    .padding(vertical = AppTheme.dimensions.spacing.extraSmall)
                    .clickable {
                        // Flipping this recomposes the text with the other maxLines value and
                        // swaps the label.
                        isExpanded = !isExpanded
                    },
                color = AppTheme.colors.textLink,
                style = AppTheme.typography.body
            )
        }
    }
}
