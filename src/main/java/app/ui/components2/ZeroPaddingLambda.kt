/*
 * Returns the PaddingValues from P_2.d(0f), computed inside a replace group that is opened and
 * closed within the same call.
 */
package app.ui.components2

import androidx.compose.foundation.layout.PaddingValues as F_2
import androidx.compose.foundation.layout.P_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp as AlignmentPresets

/**
 * Composable lambda that supplies the padding values.
 */
object ZeroPaddingLambda : Function2<Composer, Int, F_2> {
    override fun invoke(composer: Composer, r: Int): F_2 {
        composer.startReplaceGroup(-456022332)
        val presets = AlignmentPresets.Companion
        val padding = P_2.d(0f)
        // Closes the group opened above before returning, so the Composer's groups stay paired.
        composer.endReplaceGroup()
        return padding
    }
}
