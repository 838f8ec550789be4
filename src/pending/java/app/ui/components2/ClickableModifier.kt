package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags

/**
 * Modifier that makes a composable clickable and forwards clicks to [handler]
 */
class ClickableModifier(val handler: RecordClickHandler) : @Composable () -> Modifier {
    /**
     * Creates a Modifier with click handling
     *
     * @return A Modifier that handles click events
     */
    @Composable
    override operator fun invoke(): Modifier {
        // Kept for as long as the handler stays the same, so recompositions do not create a new
        // click lambda.
        val onClickLambda = remember(handler) { { handler.onRecordClick() } }
        return ComposeTestTags.onClick(
            modifier = Modifier,
            onClick = onClickLambda
        )
    }
}
