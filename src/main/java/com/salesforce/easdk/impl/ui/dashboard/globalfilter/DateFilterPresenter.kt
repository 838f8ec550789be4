/*
 * Loads the bounds and current value of a date global filter, shows a date selector for it in a
 * bottom sheet, and later publishes the user's chosen range back to the dashboard runtime. execute
 * gets the filter value and a min/max query from the runtime helper, runs that query, and packs
 * the results into selector arguments. It then switches to the main thread to store those
 * arguments on the sheet controller and attach the selector fragment. applyDateFilter is the
 * return path, which FilterClickListener calls with the parsed selection.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import android.view.View
import androidx.fragment.app.FragmentManager
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.bridge.runtime.WaveUtils
import com.salesforce.easdk.impl.bridge.runtime.runtime2.GlobalFilterRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.date.DateSelectorFragment
import dateselector.DateSelectorFragmentArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dashboard.async.DashboardCache
import app.dashboard.async.QueryLanguage
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.ExecutionException

internal class DateFilterPresenter(
    @JvmField internal val filterItem: GlobalFilterItem,
    userActionsListener: DashboardPresenter,
    fragmentManager: FragmentManager,
    bottomSheetView: GlobalFilterSheetController2,
    enabled: Boolean
) : FilterJobRunner() {

    /**
     * The sheet controller gets this presenter so its apply path can call back into
     * applyDateFilter, and it holds the fragment manager used below.
     */
    private val bottomSheetController: DateGlobalFilterSheet = DateGlobalFilterSheet(
        this,
        bottomSheetView,
        enabled,
        fragmentManager
    )

    /**
     * May be null; then applyDateFilter publishes nothing and the selector gets isNewDateVersion
     * set to false.
     */
    private val widgetPublisher: JSRuntimeWidgetPublisher? = userActionsListener.getGlobalFilterWidgetSubscriber()


    override suspend fun execute() {
        val runtimeHelper = GlobalFilterRuntimeHelper.getInstance()
        val filterValue: String = runtimeHelper.getFilterValueJsonString(filterItem.jsFilterItem)
        val minMaxQuery: String =
            runtimeHelper.getMinMaxQueryForDateFilterQuery(filterItem.jsFilterItem)
        // Fallback limits, kept if the query fails: the current UTC time as the upper bound and
        // one year earlier as the lower bound, both in epoch milliseconds.
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        var absoluteToLimit: Long = calendar.timeInMillis
        calendar.add(Calendar.YEAR, -1)
        var absoluteFromLimit: Long = calendar.timeInMillis
        try {
            val nodes: JsonNode =
                DashboardCache.eventBus.runQuery(minMaxQuery, QueryLanguage.SAQL)
            // The query's _min and _max are in seconds and are scaled to milliseconds to match the
            // fallbacks, e.g. 1.5e9 becomes 1.5e12; toLong truncates any fraction.
            absoluteFromLimit = (WaveUtils.numberWithValueKey("_min", nodes) * 1000.0).toLong()
            absoluteToLimit = (WaveUtils.numberWithValueKey("_max", nodes) * 1000.0).toLong()
        } catch (e: ExecutionException) {
            // Only ExecutionException is handled, and execution continues with the fallback
            // limits; other exceptions propagate out of execute.
            m8_2.c(
                this,
                "fetchData",
                "Exception running query $e",
                null
            )
        }
        val dateTitle = filterItem.label
        val operator = DateFilterOperator.byCode(filterItem.operator)
        // Treated as false when there is no publisher.
        val isNewDateVersion = widgetPublisher?.isNewDateVersion == true

        // Keyed map handed to DateSelectorFragmentArgs; a null dateTitle or operator makes
        // requireNotNull throw IllegalArgumentException before any UI work happens.
        val arguments = HashMap<String, Any?>()
        arguments["dateTitle"] = requireNotNull(dateTitle) {
            "Argument \"dateTitle\" is marked as non-null but was passed a null value."
        }
        arguments["absoluteFromLimit"] = absoluteFromLimit
        arguments["absoluteToLimit"] = absoluteToLimit
        arguments["operator"] = requireNotNull(operator) {
            "Argument \"operator\" is marked as non-null but was passed a null value."
        }
        arguments["defaultDateRange"] = requireNotNull(filterValue) {
            "Argument \"defaultDateRange\" is marked as non-null but was passed a null value."
        }
        arguments["widgetName"] = ""
        arguments["componentName"] = null
        arguments["isNewDateVersion"] = isNewDateVersion
        arguments["enableNullOperators"] = true
        val dateSelectorArgs = DateSelectorFragmentArgs(arguments)

        // Fragment transactions and view changes must run on the main thread, so the UI step
        // switches to Dispatchers.Main.
        withContext(Dispatchers.Main) {
            val manager = bottomSheetController.fragmentManager
            // Skipped once the manager's state is saved, so no fragment transaction runs and the
            // arguments are not stored.
            if (!manager.isStateSaved) {
                // Stored so that FilterClickListener can later read the absolute limits and the
                // date version when the user applies.
                bottomSheetController.dateSelector = dateSelectorArgs
                val sheet = bottomSheetController.sheet
                sheet.binding.dateDimension.headerBinding.title.text = dateSelectorArgs.dateTitle
                // Add the date selector only when it is not already in its container
                if (bottomSheetController.fragmentManager.findFragmentById(R.id.fragment_container_date_selector) as DateSelectorFragment? == null) {
                    val transaction = androidx.fragment.app.a_2(manager)
                    transaction.h(
                        R.id.fragment_container_date_selector,
                        DateSelectorFragment.newInstance(dateSelectorArgs),
                        null,
                        1
                    )
                    transaction.p()
                }
                // Hidden only after the title and selector are set up; if state was saved, it is
                // left as it was.
                sheet.binding.dateDimension.progress.visibility = View.GONE
            }
        }
    }

    /**
     * Sends the selected range and the operator code to the runtime for this filter's JS item,
     * then collapses the sheet; the sheet still collapses when the publisher is null.
     */
    fun applyDateFilter(selected: List<*>, operator: FilterOperator) {
        widgetPublisher?.updateGlobalFilterForDateDimension(filterItem.jsFilterItem, operator.code, selected)
        bottomSheetController.sheet.collapse()
    }
}
