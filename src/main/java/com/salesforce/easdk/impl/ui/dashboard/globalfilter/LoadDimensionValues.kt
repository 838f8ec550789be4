/*
 * Fetches the dimension values that match a search query for a GlobalFilterSearchFragment's filter
 * and shows them in its list view. The query runs in the caller's coroutine context, and the
 * drawing step then switches to the main thread.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import com.fasterxml.jackson.databind.node.TextNode
import com.salesforce.easdk.impl.bridge.runtime.runtime2.GlobalFilterRuntimeHelper
import com.salesforce.easdk.impl.ui.data.WaveValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadDimensionValues(
        private val fragment: GlobalFilterSearchFragment,
        private val query: String
) {
    suspend fun load() {
        val runtime = GlobalFilterRuntimeHelper.getInstance()
        val dimensionField = fragment.filterItem.field
        val result = runtime.getDimensionValuesForFilter(fragment.filterItem.jsFilterItem, query)
        val values = ArrayList<WaveValue>(result.size()).apply {
            for (i in 0 until result.size()) {
                // Each row's value under the filter field becomes both label and value, and path
                // gives a node rather than null when a row lacks the field.
                val id = result[i].path(dimensionField).asText()
                val waveValue = WaveValue(id, TextNode(id), "")
                add(waveValue)
            }
        }

        // Make sure we're still attached to a window or don't bother drawing at all.

        withContext(Dispatchers.Main) {
            val listSelectorView = fragment.listSelectorView ?: return@withContext
            if (!listSelectorView.isAttachedToWindow) return@withContext
            if (values.isEmpty()) {
                // With no matches, the first tab is reselected through the fragment's own tab
                // handler instead of drawing an empty list.
                fragment.binding.mTabLayout.getTabAt(0)?.let(fragment::onTabSelected)
                return@withContext
            }
            // update the selected state
            values.forEach { value -> value.isSelected = fragment.selectedMap[value.getFormattedLabel()] ?: false }
            listSelectorView.updateDisplayedValues(values)
        }

    }
}
