/*
 * Draws the text inside a recommended action button, vertically centered within its wrapped height
 * and cut off with an ellipsis after maxLines. The label is used if present, then the action's
 * name, then an empty string. Primary actions get ChatTypography's primary style, and others get
 * the secondary one.
 */
package copilot.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import app.copilot.ui.ChatTypography

internal class RecommendedActionButtonContent(
    val modifier: Modifier,
    val action: CopilotRecommendedAction,
    val isPrimary: Boolean,
    val maxLines: Int
) {

    @Composable
    fun invoke(it: RowScope) {
        Text(
            modifier = modifier.wrapContentHeight(Alignment.CenterVertically),
            text = (action.label ?: action.name) ?: "",
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = if (isPrimary) ChatTypography.primaryActionStyle else ChatTypography.secondaryActionStyle
        )
    }
}
