/*
 * Provides a RowScope composable that renders a fixed OK label in the theme's body typography, for
 * use as button content.
 */
package feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import theme.tokens.AppTheme

object OkButtonHolder {
    val okButton: @Composable RowScope.() -> Unit = {
        Text(text = "OK", style = AppTheme.typography.bodyText)
    }
}
