package com.salesforce.easdk.impl.ui.data

/**
 * The sub-type of a filter item (see [FilterItemData.filterType]): a dimension, a measure, a date,
 * or unknown when the item's name is not in the delegate's name-to-type map.
 */
sealed class FilterItemType {
    object Dimension : FilterItemType()
    object Measure : FilterItemType()
    object Date : FilterItemType()
    object Unknown : FilterItemType()
}
