/*
 * Keeps one prebuilt composable lambda, lambda1, that draws the filled Search icon. It skips its
 * group when the change flags and the composer allow it. Otherwise it passes four things to
 * l1_2.b: the icon, a translated label, a padded and sized modifier, and a tint color resource.
 */
package contacts.ui

import W.l1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search

object ComposableSingletonsSearch {
    @JvmField
    val lambda1 = composableLambdaInstance(
        block = { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // The group is skipped only when the flags under mask 0xb equal 2 and the composer
                // reports skipping; every other case draws again.
                composer.skipToGroupEnd()
            } else {
                l1_2.b(
                    Icons.Filled.Search,
                    k6_2.b(composer, R.string.mcf_search_leading_icon),
                    androidx.compose.foundation.layout.s0_2.m(
                        androidx.compose.foundation.layout.P_2.o(
                            Modifier.Companion, i6_2.a(composer, R.dimen.slds_card_spacing_small), 0.0f, 0.0f, 0.0f, 14
                        ),
                        i6_2.a(composer, R.dimen.mcf_search_icon_size)
                    ),
                    b6_2.a(composer, R.color.view_description_tint),
                    composer,
                    0,
                    0
                )
            }
        },
        key = 737123595,
        tracked = false
    )
}
