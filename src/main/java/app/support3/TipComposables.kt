/*
 * Holds two composable lambdas on the shared INSTANCE. tipTextContent shows a start-aligned
 * tooltip with the loading string resource and passes spacerContent as the tooltip's last
 * argument.
 */
package app.support3

import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components2.TooltipUi
import androidx.compose.ui.res.stringResource

class TipComposables {

    val spacerContent: @Composable () -> Unit = @Composable {
        P_2.c(currentComposer, s0_2.e(Modifier, 1f))
    }

    val tipTextContent: @Composable () -> Unit = @Composable {
        // The string is looked up during composition, so it follows the current resources.
        var s = stringResource(R.string.loading_slash_content)
        val n = Alignment.Start
        TooltipUi.Tooltip(s, true, false, n, spacerContent)
    }
    companion object {
        @JvmField
        val INSTANCE = TipComposables()
    }
}
