/*
 * Captures toggle arguments and, when invoked in composition, forwards them to one of three
 * composables picked by kind. value and callback are stored untyped and cast in each branch.
 */
package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import colors.ColorTokens
import com.google.android.gms.internal.mlkit_vision_barcode.n5_2
import app.compose.ui2.SwitchComposables
import app.compose.ui2.SwitchHelper
import controls.SwitchParams
import W.w0_2
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable wrapper that calls one of three toggle composables again, chosen by [kind].
 */
internal class SwitchComposableLambda(
    private val kind: Int,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val checked: Boolean,
    private val value: Any?,
    private val callback: Any?
) {
    @Composable
    operator fun invoke() {
        // kind 0 uses n5_2.b and kind 1 uses SwitchHelper.a. Any other number goes to
        // SwitchComposables.a. A value or callback of the wrong type for the chosen branch throws
        // ClassCastException.
        when (kind) {
            0 -> n5_2.b(
                modifier, enabled, checked, callback as ColorTokens, value as ComposableLambda
            )
            1 -> SwitchHelper.a(
                enabled,
                callback as (Boolean) -> Unit,
                modifier, checked, value as SwitchParams
            )
            else -> SwitchComposables.a(
                enabled,
                callback as (Boolean) -> Unit,
                modifier, checked, value as w0_2
            )
        }
    }
}
