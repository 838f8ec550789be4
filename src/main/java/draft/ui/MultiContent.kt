/*
 * Runs one of several small jobs chosen by type, reading p1 and p2 as untyped arguments cast per
 * branch: for Compose branches they are the composer and an Int of changed flags, for type 2 an
 * optional LdsService and a Throwable. Passing the wrong argument types for the chosen branch
 * throws ClassCastException.
 */
package draft.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.N4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.copilot.ui.RecordSelectorStencil
import app.encoders.ChangedFlags
import app.ui.components2.renderSkeletonRows
import briefcase.ui.showEmptyState
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.nimbus.plugins.lds.adapter.LdsService
import kotlin.jvm.internal.Lambda
import com.google.android.gms.internal.mlkit_vision_barcode.l6_2 as PainterResources
import theme.tokens.AppTheme
import app.collection.ui.IconComposables

/**
 * Shared lambda; [type] selects the work done with [answerIndex]
 * (a changed-flags value, a TTL, a line number or a drawable id).
 */
class MultiContent(val answerIndex: Int, val type: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Accepts and discards a changed value, matching the three-argument call shape.
     */
    constructor(answerIndex: Int, changed: Int, type: Int) : this(answerIndex, type)

    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            // Type 0 reads p2 only to check its type, then shows draftSyncErrorMessage with
            // answerIndex used as the changed flags, low bit set.
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (@Composable { draftSyncErrorMessage() } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(answerIndex or 1))
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                showEmptyState(composer, ChangedFlags.update(answerIndex or 1))
            }
            2 -> {
                // Type 2 applies answerIndex as both the metadata TTL and the UI API record TTL; a
                // null service skips both, and the Throwable is only cast.
                val service = p1 as LdsService?
                p2 as Throwable?
                service?.setMetadataTTL(answerIndex)
                service?.setUiApiRecordTTL(answerIndex)
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (@Composable { RecordSelectorStencil(answerIndex) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            }
            4 -> {
                val composer = p1 as Composer
                // Masking the flags with 0xb and finding 2 means no input changed, so a skipping
                // composer skips the whole group.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Type 4 shows text such as Line item - 3 for answerIndex 3.
                    N4_2.b(
                        "Line item - $answerIndex", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (@Composable { renderSkeletonRows(answerIndex) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            }
            else -> {
                // Types 5, 6, 8 and any other unlisted value land here, treating answerIndex as a
                // drawable id that is turned into a painter and drawn as an icon tinted with the
                // theme's iconTint.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = PainterResources.b(answerIndex, 0, composer)
                    val tint = AppTheme.colors(composer).iconTint
                    (@Composable { Icon(painter, k6_2.b(composer, R.string.multi_text), tint = tint) } as (Composer, Int) -> Unit)(composer, 8)
                }
            }
        }
    }
}
