/*
 * Reacts to a dropdown's final text by finding the matching adapter item and, when the chosen
 * index changes, writing it into the owning fragment and applying it. kind picks the fragment and
 * field: 0 sets operatorOrdinal on a DateAbsoluteFragment and calls applyFilter, and any other
 * value sets calendarTypeOrdinal on a DateRelativeFragment and calls pushRange.
 */
package app.ui.date

import android.text.Editable
import android.text.TextWatcher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateTimeGrain
import app.list.selector.GrainAdapter

class SelectionTextWatcher(
    private val options: GrainAdapter,
    private val owner: DateSelectorBaseFragment,
    private val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                // Null or empty text is ignored, so clearing the field keeps the current
                // selection.
                if (s != null && s!!.toString().isNotEmpty()) {
                    val selectedIndex = options.selectedIndex
                    // Text matching no item falls back to index 0; if 0 was already selected,
                    // nothing is applied.
                    options.selectedIndex =
                        options.items.indexOfFirst { it.toString() == s!!.toString() }
                            .takeIf { it >= 0 } ?: 0
                    // Comparing with the old index means text set to the already-selected item,
                    // for example written back by code, triggers no apply.
                    if (selectedIndex != options.selectedIndex) {
                        // Kind 0 requires the owner to be a DateAbsoluteFragment; otherwise this
                        // cast throws.
                        val absoluteFragment = owner as DateAbsoluteFragment
                        absoluteFragment.operatorOrdinal = options.selectedIndex
                        absoluteFragment.applyFilter()
                    }
                }
            }
            else -> {
                if (s != null && s!!.toString().isNotEmpty()) {
                    val selectedIndex = options.selectedIndex
                    options.selectedIndex =
                        options.items.indexOfFirst { it.toString() == s!!.toString() }
                            .takeIf { it >= 0 } ?: 0
                    if (selectedIndex != options.selectedIndex) {
                        // Any kind other than 0 requires the owner to be a DateRelativeFragment;
                        // otherwise this cast throws.
                        val relativeFragment = owner as DateRelativeFragment
                        relativeFragment.calendarTypeOrdinal = options.selectedIndex
                        // Switching to fiscal while the grain has supportFiscal false resets grain
                        // to YEAR before the range is pushed.
                        if (relativeFragment.isFiscal() && !relativeFragment.grain.supportFiscal) {
                            relativeFragment.grain = JSRuntimeDateTimeGrain.YEAR
                        }
                        relativeFragment.pushRange()
                    }
                }
            }
        }
    }

    private fun notifyDone(start: Int, before: Int, count: Int, s: CharSequence?) = Unit
    private fun notifyCount(start: Int, before: Int, count: Int, s: CharSequence?) = Unit
    private fun notifyAfter(start: Int, before: Int, count: Int, s: CharSequence?) = Unit
    private fun notifyBefore(start: Int, before: Int, count: Int, s: CharSequence?) = Unit
}
