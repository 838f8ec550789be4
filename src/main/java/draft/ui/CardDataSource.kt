/*
 * Re-invokes the draft row composable with its captured modifier, representation and queue item
 * when Compose asks this scope to recompose.
 */
package draft.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import app.encoders.ChangedFlags

import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem

/** Recomposition callback that renders the draft row again with the captured arguments. */
class CardDataSource(
    private val modifier: Modifier,
    private val representation: ObjectRepresentation,
    private val item: DraftQueueItem,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val caseIndex: Int,
) : (Composer, Int) -> Unit {

    /**
     * Both branches do the same thing; the captured changedBits, not the changed argument, get bit
     * 1 set before updateChangedFlags, e.g. 6 becomes 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> (@Composable { renderDraftRow(
                modifier, representation, item,
            ) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(changedBits or 1))
            else -> (@Composable { renderDraftRow(
                modifier, representation, item,
            ) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(changedBits or 1))
        }
    }
}
