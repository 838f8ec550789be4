/*
 * Holds one decoration lambda for a text field that pads the inner field by the theme's medium
 * spacing and aligns it to the vertical centre at the start.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme

internal object SearchComposables {

    /**
     * It is stored once in the object, so every caller shares the same lambda instance.
     */
    val searchFieldLambda: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        Box(
            modifier = Modifier.padding(AppTheme.dimensions.spacing.medium),
            contentAlignment = Alignment.CenterStart,
        ) {
            innerTextField()
        }
    }
}
