/*
 * Supplies the content of a row-based submit button as a class implementing the (RowScope,
 * Composer, Int) function type. It either skips its group when allowed or shows the label
 * "Submit". The label's color follows the shared isEnabled state: white when it is true, otherwise
 * e9.g_2.i.
 */
package copilot.ui

import W.F4_2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.salesforce.android.agentforcesdkimpl.R

import androidx.compose.ui.graphics.Color

class SubmitButtonContent(
    val isEnabled: MutableState<Boolean>
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        // The body is skipped only when the flags masked with 0x51 equal 16 and the composer
        // reports it may skip. For example, 16 gives 16 and skips, while 17 gives 17 and renders.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = s0_2.e(Modifier, i6_2.a(composer, R.dimen.spacing_2xs))
            // Reading isEnabled.value during composition ties the label color to the state, so
            // toggling it recomposes this content.
            val color: Long = if (isEnabled.value) {
                Color.White.value.toLong()
            } else {
                e9.g_2.i
            }
            // The label is the fixed literal "Submit" rather than a string resource.
            F4_2.b(
                "Submit",
                modifier,
                color,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                app.copilot.ui.Y.k,
                composer,
                6,
                0,
                65528
            )
        }
    }
}
