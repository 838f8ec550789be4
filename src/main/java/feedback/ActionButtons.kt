/*
 * Holds reusable composable lambdas that render feedback-form button labels from string resources,
 * so that buttons can take them as content slots. Two are RowScope extensions styled with the
 * theme's button typography, while the first keeps default text styling.
 */
package feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import theme.tokens.AppTheme
import androidx.compose.ui.res.stringResource

object ActionButtons {
    val buttonOne: @Composable () -> Unit = {
        val content = stringResource(R.string.insightNegativeFeedbackFormYes)
        Text(text = content)
    }

    /**
     * Only this label also applies the theme's action text colour.
     */
    val buttonTwo: @Composable RowScope.() -> Unit = {
        val content = stringResource(R.string.insightFeedbackSendButtonText)
        Text(text = content, color = AppTheme.colors.actionText, style = AppTheme.typography.buttonText)
    }

    val buttonThree: @Composable RowScope.() -> Unit = {
        val content = stringResource(R.string.insightNegativeFeedbackFormToast)
        Text(
            text = content,
            style = AppTheme.typography.buttonText
        )
    }
}
