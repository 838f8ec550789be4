/*
 * A composable body that renders cited references, either as a list (CitationsList) or as a sheet
 * (CitationsSheet), from the captured items and values. Kinds 0 to 2 first apply the skip check;
 * kinds 3 and 4 always render and pass flags from RecomposeFlags.update. Every branch casts values
 * to a non-null map. Only kind 1 tolerates null items, by rendering nothing.
 */
package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.salesforce.android.agentforceservice.conversationservice.data.CitedReferences
import app.encoders.ChangedFlags as RecomposeFlags
import kotlin.jvm.internal.Lambda

class ListSectionLambda(val items: ArrayList<Any?>?, val values: HashMap<Any?, Any?>?, val kind: Int) : Lambda<Unit>(2),
        Function2<Composer, Int, Unit> {

    /**
     * The extra Int is discarded; only items, values and kind are kept.
     */
    constructor(
        items: ArrayList<Any?>?,
        values: HashMap<Any?, Any?>?,
        unused: Int,
        kind: Int,
    ) : this(items, values, kind)

    override fun invoke(composer: Composer, p1: Int) {
        // Any kind outside 0 to 3 falls through to the sheet branch.
        when (kind) {
            0 -> {
                if ((p1 and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { CitationsList(items as ArrayList<CitedReferences>, values as HashMap<*, *>) } as (Composer, Int) -> Unit)(composer, 72)
                }
            }
            1 -> {
                if ((p1 and 0xb) == 2 && composer.skipping) {
                    // With null items nothing is drawn; the other kinds cast items to a non-null
                    // list and so require it.
                    composer.skipToGroupEnd()
                } else if (items != null) {
                    (@Composable { CitationsSheet(items as ArrayList<CitedReferences>, values as HashMap<*, *>) } as (Composer, Int) -> Unit)(composer, 72)
                }
            }
            2 -> {
                if ((p1 and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { CitationsSheet(items as ArrayList<CitedReferences>, values as HashMap<*, *>) } as (Composer, Int) -> Unit)(composer, 72)
                }
            }
            // Kinds 3 and 4 have no skip check and always call through with
            // RecomposeFlags.update(73).
            3 -> (@Composable { CitationsList(items as ArrayList<CitedReferences>, values as HashMap<*, *>) } as (Composer, Int) -> Unit)(composer, RecomposeFlags.update(73))
            else -> { // 4
                (@Composable { CitationsSheet(items as ArrayList<CitedReferences>, values as HashMap<*, *>) } as (Composer, Int) -> Unit)(composer, RecomposeFlags.update(73))
            }
        }
    }
}
