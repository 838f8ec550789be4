/*
 * A lazy-list item that draws a priming section title and then the object status card, padded on
 * top, tagged "object_status_card", with its descendants merged into one semantics node. The scope
 * argument is not read, and the item skips only when the flags under mask 0x51 equal 16 and the
 * composer can skip.
 */
package briefcase.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import com.salesforce.briefcase.R

class ObjectStatusItem(
    val title: String
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int
    ) {
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            PrimingSectionTitle(title, p2, 0)
            (@Composable {
                val modifier = Modifier.padding(top = dimensionResource(R.dimen.sf__spacing_long))
                    .testTag("object_status_card")
                    .semantics(mergeDescendants = true, properties = EmptySemanticsBlock.Instance)
                primingStatusCard(modifier)
            } as (Composer, Int) -> Unit)(p2, 0)
        }
    }
}
