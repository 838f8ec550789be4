package app.support3

import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components2.TooltipUi
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2

/**
 * Holds the composable lambdas for the tooltip, shared through the single INSTANCE.
 */
class TipComposables {

    val spacerContent: @Composable () -> Unit = @Composable {
        P_2.c(currentComposer, s0_2.e(Modifier, 1f))
    }

    val tipTextContent: @Composable () -> Unit = @Composable {
        var s = k6_2.b(currentComposer, R.string.loading_slash_content)
        val n = Alignment.Start
        // The tooltip shows the loading_slash_content string and takes spacerContent as its
        // trailing content.
        TooltipUi.Tooltip(s, true, false, n, spacerContent)
    }
    companion object {
        @JvmField
        val INSTANCE = TipComposables()
    }
}
