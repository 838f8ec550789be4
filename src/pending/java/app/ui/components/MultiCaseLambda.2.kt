// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material.SnackbarData
import androidx.compose.material3.A5_2
import androidx.compose.material3.D5_2
import androidx.compose.material3.x_2
import com.google.android.gms.internal.mlkit_vision_barcode.e8_2
import contentlambdas.LabelContent
import app.compose.lambdas4.ComposableLambda as ComposableBlock
import lambdas.ComposableLambdas
import selection.CursorHandle
import widgets.ActionButtonDefaults
import widgets.SnackbarActionCallback
import widgets.TextActionButton

/**
 * A composable lambda holding one long and two untyped values; caseIndex picks which composable
 * receives them. The secondary constructor builds case 1 with the modifier in first and the offset
 * provider in second.
 */
class MultiCaseLambda(
    @JvmField val caseIndex: Int,
    @JvmField val value: Long,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Composer, Int, Unit> {

    constructor(provider: OffsetProvider, modifier: Modifier, value: Long, changed: Int) :
        this(1, value, modifier, provider)

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            1 -> {
                val result = ChangedFlags.updateChangedFlags(1)
                // The changed value is recomputed from a fixed 1 rather than taken from the
                // incoming flags.
                CursorHandle(second as OffsetProvider, first as Modifier, value, composer, result)
            }
            2 -> {
                // Skips only when the masked flag bits equal 2 and the composer can skip.
                if (((changed and 3) xor 2) != 0 || !composer.skipping) {
                    val colors = ActionButtonDefaults.textColors(value, composer, 5)
                    val data = first as SnackbarData
                    val dataChanged = composer.changedInstance(data)
                    // Reuses the remembered click callback unless the snackbar data instance
                    // changed or nothing is remembered yet. Recomposing with the same data
                    // therefore keeps the same callback object.
                    var onClick = composer.rememberedValue()
                    if (dataChanged || onClick === Composer.Empty) {
                        onClick = SnackbarActionCallback(data, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    // The label text in second is wrapped in a remembered composable lambda and
                    // passed as the button content, together with colors built from value.
                    TextActionButton(
                        onClick as () -> Unit, null, false, null, null, colors,
                        ComposableLambdas.rememberLambda(-929149933, LabelContent(second as String, 4), composer),
                        composer, 382
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (((changed and 3) xor 2) != 0 || !composer.skipping) {
                    // Reads field m from the current composition's value for D5_2.a, which must be
                    // an A5_2.
                    val m = (composer.consume(D5_2.a) as A5_2).m
                    val k = ComposableLambdas.rememberLambda(
                        1327513942,
                        x_2(first as PaddingValues, second as ComposableBlock),
                        composer
                    )
                    e8_2.a(value, m, k, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
