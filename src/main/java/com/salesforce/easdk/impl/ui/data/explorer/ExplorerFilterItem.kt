package com.salesforce.easdk.impl.ui.data.explorer

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import com.salesforce.easdk.impl.ui.lens.filter.RemoteSearchListener

/**
 * Model class for a single filter. Properties on this class can change when the underlying filter is modified.
 *
 * [position] is a customizable property to use as needed.
 */
sealed interface ExplorerFilterItem {

    val columnName: Any
    var operator: FilterOperator
    var useRemoteSearch: Boolean
    var searchTerm: String
    var position: Int

    val displayName: String
    val displayValues: String
    val numOfSelections: Int

    /**
     * Delegate for ExplorerFilterItem that formats its name and details and provides the remote search listener.
     */
    interface Delegate {

        val remoteSearchListener: RemoteSearchListener

        fun formatName(item: ExplorerFilterItem): String
        fun formatDetail(item: ExplorerFilterItem): String
    }

    /**
     * Returns [columnName, values, operator code], the shape each subclass builds for its
     * presentation.
     */
    fun toCompactFormFilterJson(): List<Any>
}
