/*
 * Supplies the modal's slot content: a checkmark icon labelled with the navigation back string and
 * drawn in its own colors, since Color.Unspecified leaves the painter untinted.
 */
package copilot.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

private object NavIconContent {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.sf_symbols_checkmark_16),
            contentDescription = stringResource(R.string.navigation_back_label),
            tint = Color.Unspecified
        )
    }
}

internal object ModalComposables {
    internal val modalContent: @Composable () -> Unit = { NavIconContent() }
}
