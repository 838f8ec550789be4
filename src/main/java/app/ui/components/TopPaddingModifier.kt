/*
 * Returns an end-only padding modifier: NORMAL takes the theme's top spacing, and every other
 * variant takes its bottom spacing.
 */
package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme

@Composable
fun topPadding(variant: ButtonVariant): Modifier {
  val padding = if (variant == ButtonVariant.NORMAL) {
    AppTheme.account.spacing.top
  } else {
    AppTheme.account.spacing.bottom
  }
  return Modifier.padding(
    end = padding
  )
}
