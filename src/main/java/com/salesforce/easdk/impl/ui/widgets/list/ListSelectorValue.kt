package com.salesforce.easdk.impl.ui.widgets.list

import com.salesforce.easdk.impl.ui.data.WaveValue

/**
 * One row of a list selector with the [key] it stands for and the [item] it was made from; it
 * shows its label as the other list values do. [dropFocus] marks the row the list scrolls to.
 */
class ListSelectorValue<T>(val key: String, label: String, val item: T, selected: Boolean) : WaveValue(label, selected) {
    var dropFocus: Boolean = false
}
