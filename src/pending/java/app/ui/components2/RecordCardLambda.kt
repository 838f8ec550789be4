/*
 * Function object that draws SalesCardComponents.RecordCardLike from a captured modifier, record,
 * selection flag and click callback.
 */
package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.encoders.ChangedFlags
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

class RecordCardLambda(private val modifier: Modifier, private val record: UIAPIRecord, private val isSelected: Boolean, private val onClick: () -> Unit, private val changedFlags: Int, private val mode: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * The captured changedFlags, with the lowest bit set, pass through ChangedFlags.update before
     * they are forwarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Mode 0 and every other mode value reach RecordCardLike with identical arguments.
        when (this.mode) {
            0 -> SalesCardComponents.RecordCardLike(modifier, record, isSelected, onClick, composer, ChangedFlags.update(changedFlags or 1))
            else -> SalesCardComponents.RecordCardLike(modifier, record, isSelected, onClick, composer, ChangedFlags.update(changedFlags or 1))
        }
    }
}
