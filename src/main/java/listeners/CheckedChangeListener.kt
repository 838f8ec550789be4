package listeners

import android.widget.CompoundButton
import app.calendar.ui.MultiTypeItem
import com.salesforce.objecthome.ui.LorroRelSwitchRow

/**
 * Checked change of a row's switch; [kind] selects the handler on [target].
 *
 * Kind 1: MultiTypeItem's switch row reports the new state to the listener it was built with.
 */
class CheckedChangeListener(private val target: Any?, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            1 -> ((target as MultiTypeItem).data as LorroRelSwitchRow.OnEasySwitchToggeled).onSwitchToggled(isChecked)
        }
    }
}
