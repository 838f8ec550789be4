/*
 * A two-argument function taking a composer and change flags, which forwards the stored modifier,
 * thickness and color to one of two calls, chosen by variant. Variant 0 passes the constant 7 as
 * flags, and every other variant passes ChangedFlags.updateChangedFlags(1); neither uses the
 * changed argument.
 */
package app.compose2

import androidx.compose.material3.J1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.encoders.ChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.c5_2
import kotlin.jvm.internal.Lambda

internal class ComposeContentLambda(
    val modifier: Modifier,
    val thickness: Float,
    val color: Long,
    changedFlags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {

            0 -> {
                c5_2.a(modifier, thickness, color, composer, 7)

            }
            else -> {
                val i = ChangedFlags.updateChangedFlags(1)
                // The modifier must be a Modifier instance here, or the cast throws.
                J1_2.b(modifier as Modifier, thickness, color, composer, i)
            }

        }
    }
}
