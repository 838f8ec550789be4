/*
 * Pushes LiveData values into the views of a DateAbsoluteFragment, with kind choosing how the data
 * is read: 0 treats it as a DateFilterOperator, any other value as a JSRuntimeDateRange. An
 * operator updates the operator text in secondInput and shows or hides the left, divider and right
 * layouts. A range refreshes the owner's from and to selections and rewrites firstInput and
 * thirdInput from them. Every programmatic setText is wrapped in owner.updating = true and false,
 * and a null value changes nothing.
 */
package app.ui.date

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateOnly
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange
import com.salesforce.easdk.impl.ui.data.DateFilterOperator

class DateFilterObserver(private val owner: DateAbsoluteFragment, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                // The cast must match kind; a non-null value of another type throws
                // ClassCastException here.
                val type = data as DateFilterOperator?
                type?.run {
                    // Text is only rewritten when it differs, so an unchanged operator fires no
                    // text-change callbacks on secondInput.
                    if (toString() != owner.binding.secondInput.text.toString()) {
                        owner.updating = true
                        owner.binding.secondInput.setText(toString(), false)
                        owner.updating = false
                    }
                    // Greater shows only leftLayout, Lesser only rightLayout, Between shows both
                    // with the divider, and IsNull or IsNotNull hide all three.
                    when (this) {
                        DateFilterOperator.Between -> {
                            owner.binding.leftLayout.visibility = VISIBLE
                            owner.binding.dividerView.visibility = VISIBLE
                            owner.binding.rightLayout.visibility = VISIBLE
                        }
                        DateFilterOperator.Lesser -> {
                            owner.binding.leftLayout.visibility = GONE
                            owner.binding.dividerView.visibility = GONE
                            owner.binding.rightLayout.visibility = VISIBLE
                        }
                        DateFilterOperator.Greater -> {
                            owner.binding.leftLayout.visibility = VISIBLE
                            owner.binding.dividerView.visibility = GONE
                            owner.binding.rightLayout.visibility = GONE
                        }
                        DateFilterOperator.IsNull, DateFilterOperator.IsNotNull -> {
                            owner.binding.leftLayout.visibility = GONE
                            owner.binding.dividerView.visibility = GONE
                            owner.binding.rightLayout.visibility = GONE
                        }
                    }
                }
            }
            else -> {
                val range = data as JSRuntimeDateRange?
                range?.run {
                    // An open-ended side keeps the owner's previous selection, yet both inputs are
                    // still rewritten below from whatever the owner holds.
                    if (!isOpenEndedFrom) {
                        owner.fromSelection = JSRuntimeDateOnly(fromDate.epochMillis)
                    }
                    if (!isOpenEndedTo) {
                        owner.toSelection = JSRuntimeDateOnly(toDate.epochMillis)
                    }
                    owner.updating = true
                    owner.binding.firstInput.setText(owner.fromSelection.toLocalizedString, false)
                    owner.binding.thirdInput.setText(owner.toSelection.toLocalizedString, false)
                    owner.updating = false
                }
            }
        }
    }
}
