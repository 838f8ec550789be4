/*
 * Holds a task title and its accepted flag, and renders them as one Text when invoked inside a
 * composable.
 */
package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.salesforce.mobilecustomization.components.compose.locator
import theme.tokens.AppTheme

class TaskRowTitleLambda(
    private val isAccepted: Boolean,
    private val title: String,
) {
    @Composable
    operator fun invoke() {
        // An accepted task gets a line-through. Either way the title wraps to at most two lines
        // and is ellipsised beyond that. No start padding is added, so the text sits flush with
        // whatever comes before it.
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    top = AppTheme.sizes.spacing.extraSmall,
                    end = AppTheme.sizes.spacing.extraSmall,
                    bottom = AppTheme.sizes.spacing.extraSmall
                )
                .locator("task_row_title"),
            style = AppTheme.typography.body,
            color = AppTheme.palette.textDefault,
            textDecoration = if (isAccepted) TextDecoration.LineThrough else null,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
