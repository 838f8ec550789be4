package com.salesforce.easdk.impl.ui.data.explorer

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator

/**
 * Model class for a single filter. Properties on this class can change when the underlying filter is modified.
 *
 * [position] is a customizable property to use as needed. By default, it equals -1.
 */
sealed class BaseExplorerFilterItem(
    override val columnName: Any,
    val delegate: ExplorerFilterItem.Delegate,
    operator: FilterOperator,
) : ExplorerFilterItem {

    override var operator: FilterOperator = operator

    override var useRemoteSearch: Boolean = false

    override var searchTerm: String = ""

    override var position: Int = -1

    /**
     * One by default, regardless of values; subclasses holding lists override it with their own
     * count.
     */
    override val numOfSelections: Int
        get() = 1

    /**
     * Formatting is left to the delegate, so the text follows the current operator and values each
     * time it is read.
     */
    override val displayName: String
        get() = delegate.formatName(this)

    override val displayValues: String
        get() = delegate.formatDetail(this)
}
