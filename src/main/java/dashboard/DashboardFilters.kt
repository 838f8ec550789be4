/*
 * Groups a dashboard filter title with global and external filter lists, each joined lazily, on
 * first read only, into a comma-separated label.
 */
package dashboard

import com.salesforce.easdk.impl.ui.data.GlobalFilterItem as FilterItem

internal class DashboardFilters(
    val dashboardFilterTitle: String,
    val globalFilterItems: MutableList<FilterItem>,
    val externalGlobalFilterItems: MutableList<FilterItem>,
) {

    val globalFilterLabel: String by lazy { globalFilterItems.joinToString(", ") }

    val externalFilterLabel: String by lazy { externalGlobalFilterItems.joinToString(", ") }

}
