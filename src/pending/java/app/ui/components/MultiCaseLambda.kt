/*
 * Wraps one of two composable calls in a (Composer, Int) function object. When caseIndex is 0 it
 * renders TextBanner from a Modifier and a String; any other index renders TextStyleGroup with a
 * TextStyle and a content function. Both calls receive value. The secondary constructor always
 * builds case 0.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.encoders.ChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.R0_2
import styling.TextStyleGroup

// Holds several composable bodies; caseIndex picks the one that runs
@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
class MultiCaseLambda(
    @JvmField val caseIndex: Int,
    @JvmField val value: Long,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Composer, Int, Unit> {
    // The marker only tells this constructor apart from the others
    constructor(modifier: Modifier, text: String, marker: R0_2?, value: Long, changed: Int) :
        this(0, value, modifier, text)

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                val result = ChangedFlags.updateChangedFlags(1)
                TextBanner(first as Modifier, second as String, null, value, composer, result)
            }
            else -> {
                // The body runs when the changed bits say an input may differ or the composer is
                // not skipping; otherwise the existing group is kept as it is.
                if (((changed and 3) xor 2) != 0 || !composer.skipping) {
                    TextStyleGroup(
                        value,
                        first as TextStyle,
                        second as Function2<Composer, Int, Unit>,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
