/*
 * Picks one of two tips by mode and renders the supplied content through it with a null callback.
 */
package app.support3

import androidx.compose.runtime.Composable

class TipsLambda(
    private val viewModel: TipsComposables,
    private val content: @Composable (Function0<Unit>?) -> Unit,
    changed: Int,
    private val mode: Int // 0 = showCurrentAppTip, otherwise showViewAllFieldsTip
) {

    @Composable
    fun invoke() {
        // Any nonzero mode, negative values included, selects the fields tip.
        if (mode == 0) viewModel.showCurrentAppTip { content(null) }
        else viewModel.showViewAllFieldsTip { content(null) }
    }
}
