/*
 * Handles clicks on the global filter panel buttons, choosing the action by kind. Kind 0 returns
 * to the first page, cancels the owner's filter, detaches the pager adapter and removes the owner
 * from the panel's listeners. Any other kind reads the operator and values from the pager
 * adapter's editor and publishes them as a dimension global filter through the filter's publisher,
 * then collapses the bottom sheet. A Contains operator with no values shows an alert instead and
 * publishes nothing.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.data.DimensionFilterOperator
import app.dashboard.async.DialogClickHandler
import savedview.DialogClickListener

/**
 * On Click listener for buttons on the global filter panel.
 */
class GlobalFilterClickListener(private val owner: GlobalFilterSheetController, private val kind: Int, ) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Page 0 is shown before the filter is cancelled and the pager is cleared.
                owner.panel.showPage(
                    0,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
                owner.filter.cancel()

                // Close current sub-page.
                owner.panel.binding.measure.pager.setAdapter(null)
                // Removing the owner here means the panel stops notifying this filter's controller
                // once the sub-page is closed.
                owner.panel.listeners.remove(owner)
            }
            else -> {
                // If the pager has no adapter, or one of another type, the click does nothing.
                val pagerAdapter = owner.panel.binding.measure.pager.adapter as? GlobalFilterPagerAdapter


                pagerAdapter?.let {
                    // With no editor there is nothing to publish, so the sheet stays open.
                    it.editor?.let {
                        var operator: DimensionFilterOperator? = it.operator
                        // A null values list counts as empty, so Contains with null values also
                        // reaches the alert below.
                        val filterValues = it.values ?: emptyList()

                        // A null operator publishes nothing and leaves the sheet open.
                        if (operator != null) {
                            // Contains needs at least one value to match on, so an empty list
                            // stops here and the sheet stays open for the user to correct it.
                            if (operator == DimensionFilterOperator.Contains && filterValues.isEmpty()) {
                                val dialog = AlertDialog.Builder(
                                    v.context,
                                    R.style.Theme_Dialog_Alert
                                )
                                val message = v.resources.getString(R.string.error_filter_with_no_values)
                                dialog.setMessage(message)
                                dialog.setPositiveButton(
                                    v.resources.getString(R.string.ok),
                                    DialogClickListener(3)
                                )
                                val negativeText = v.resources.getString(R.string.cancel)
                                val negativeListener = DialogClickHandler(owner, 1)
                                dialog.setNegativeButton(negativeText, negativeListener)
                                dialog.show()
                                // Returning skips both publishing and collapsing the sheet.
                                return
                            }

                            val filter = owner.filter
                            val publisher = filter.publisher
                            if (publisher != null) {
                                val code = operator.operator.code
                                // For ordinals 0 and 1, values ["a", "null"] are sent as ["a",
                                // null]; other operators send the strings unchanged.
                                when (operator.ordinal) {
                                    // The string "null" stands for a null dimension value.
                                    0, 1 -> publisher.updateGlobalFilterForDimension(
                                        filter.filterItem.jsFilterItem,
                                        code,
                                        filterValues.map { value -> if (value == "null") null else value }
                                    )
                                    else -> publisher.updateGlobalFilterForDimension(
                                        filter.filterItem.jsFilterItem,
                                        code,
                                        filterValues
                                    )
                                }
                            }
                            // The sheet collapses even when the publisher is null and nothing was
                            // sent.
                            filter.bottomSheet.panel.collapse()
                        }
                    }
                }
            }
        }
    }
}
