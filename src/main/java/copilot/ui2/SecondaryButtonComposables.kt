/*
 * Provides the label for a secondary button, plus two empty composable lambdas. The label is the
 * secondary-button string in the native medium label style, drawn in white.
 */
package copilot.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.mobilecustomization.components.base.NativeTextStyles
import androidx.compose.ui.graphics.Color

private object SecondaryButtonComposables {

    /**
     * The RowScope receiver lets this lambda fill a Row-based button content slot directly, and
     * only the text colour differs from the base style.
     */
    val labelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.secondary_button_text),
            style = NativeTextStyles.NATIVE_04_LABEL_MEDIUM.copy(
                color = Color.White
            )
        )
    }

    val EmptySecondaryComposeLambda: @Composable () -> Unit = {
    }

    val EmptySecondaryComposeLambdaSecond: @Composable () -> Unit = {
    }

}
