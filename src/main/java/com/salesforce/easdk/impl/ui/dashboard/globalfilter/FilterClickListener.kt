/*
 * Handles the close and apply buttons of the date global filter sheet. Close returns the sheet to
 * its first page with exit and enter animations and dismisses it. Apply reads the range and
 * operator from the date selector fragment, turns the range into a parsed list, and passes it to
 * the presenter's applyDateFilter.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import android.view.View
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.DateRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import com.salesforce.easdk.impl.ui.date.DateSelectorFragment
import app.json.JsonUtils

class FilterClickListener(
    private val controller: DateGlobalFilterSheet,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any action other than CLOSE takes the apply path.
        when (action) {
            CLOSE -> {
                controller.sheet.showPage(
                    0,
                    R.anim.filter_exit_anim,
                    R.anim.filter_enter_anim
                )
                controller.dismiss()
            }
            else -> {
                // The arguments are set only after DateFilterPresenter.execute ran while state was
                // not saved; without them or the fragment, the click does nothing.
                val dateSelector = controller.dateSelector
                val fragment: DateSelectorFragment? =
                    controller.fragmentManager.findFragmentById(R.id.fragment_container_date_selector) as DateSelectorFragment?

                if(fragment == null || dateSelector == null) return

                val dateRange: JSRuntimeAbstractDateRange? = fragment.getSelectedDateRange()
                val operator: FilterOperator = fragment.getSelectedOperator().operator
                // With no range chosen, the full query bounds are sent as one pair, e.g. limits
                // 1000 and 5000 give [[1000,5000]].
                val jsonValue = if (dateRange == null) {
                    String.format(
                        "[[%d,%d]]",
                        dateSelector.absoluteFromLimit,
                        dateSelector.absoluteToLimit
                    )
                } else {
                    DateRuntimeHelper.buildDateRangeArray(
                        dateRange.jsValue,
                        dateSelector.getIsNewDateVersion()
                    )
                }

                // Both branches produce JSON text, which is parsed into a list before publishing.
                val value: List<*> = JsonUtils.parseList(jsonValue)
                controller.controller.applyDateFilter(
                    value,
                    operator
                )
            }
        }
    }

    companion object {
        /**
         * APPLY is never matched explicitly in onClick.
         */
        const val CLOSE = 0
        const val APPLY = 1
    }
}
