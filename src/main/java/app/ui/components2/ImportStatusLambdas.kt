package app.ui.components2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import theme.tokens.AppTheme

/**
 * The import status row's fixed icons (StatusRow): the warning avatar before the texts and the
 * chevron after them.
 */
object ImportStatusLambdas {
    val warningLambda: @Composable () -> Unit = {
        Icon(Icons.Filled.Warning, contentDescription = null, tint = AppTheme.colors.destructive)
    }

    val chevronLambda: @Composable () -> Unit = {
        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null, tint = AppTheme.colors.iconDefault)
    }
}
