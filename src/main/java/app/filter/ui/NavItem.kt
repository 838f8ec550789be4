package app.filter.ui

import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem

/**
 * Base of the filter list's rows: the row kind and, for body rows, the filter it shows.
 */
abstract class NavItem(val type: ListRowType, val data: ExplorerFilterItem?)
