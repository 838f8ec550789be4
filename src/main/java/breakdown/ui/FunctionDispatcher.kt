package breakdown.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import theme.tokens.AppTheme

/**
 * The insight card's time-range-and-filters line: one secondary body text, ellipsized after
 * [maxLines], read out by accessibility as [contentDescription] when one is given (the card passes
 * "" when no filter is applied).
 */
@Composable
internal fun FunctionDispatcher(
    text: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    val described = if (contentDescription.isNotEmpty()) {
        modifier.semantics { this.contentDescription = contentDescription }
    } else {
        modifier
    }
    Text(
        text = text,
        modifier = described,
        color = AppTheme.colors.secondaryText,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = AppTheme.typography.body,
    )
}
