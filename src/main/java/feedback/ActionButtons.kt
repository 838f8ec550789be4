package feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import theme.tokens.AppTheme
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2

object ActionButtons {
    val buttonOne: @Composable () -> Unit = {
        val content = k6_2.b(currentComposer, R.string.insightNegativeFeedbackFormYes)
        Text(text = content)
    }

    /**
     * Unlike the first button, this one runs in a RowScope and takes both its colour and its style
     * from the theme.
     */
    val buttonTwo: @Composable RowScope.() -> Unit = {
        val content = k6_2.b(currentComposer, R.string.insightFeedbackSendButtonText)
        Text(text = content, color = AppTheme.colors.actionText, style = AppTheme.typography.buttonText)
    }

    val buttonThree: @Composable RowScope.() -> Unit = {
        val content = k6_2.b(currentComposer, R.string.insightNegativeFeedbackFormToast)
        Text(
            text = content,
            style = AppTheme.typography.buttonText
        )
    }
}
