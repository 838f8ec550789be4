/*
 * Provides the OK and Cancel labels for a dialog's button row as composable RowScope lambdas. Each
 * shows the platform's localized string in the theme's button label style.
 */
package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.tokens.AppTheme

internal object ConfirmDialogSlots {
    /**
     * These getters hand back the stored private lambdas on every access instead of building new
     * ones.
     */
    val okButtonLambda: @Composable RowScope.() -> Unit get() = ConfirmButtonText
    val cancelButtonLambda: @Composable RowScope.() -> Unit get() = CancelButtonText

    private val ConfirmButtonText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(android.R.string.ok),
            style = AppTheme.typography.buttonLabel,
        )
    }
    private val CancelButtonText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(android.R.string.cancel),
            style = AppTheme.typography.buttonLabel,
        )
    }
}
