package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import androidx.lifecycle.lifecycleScope
import app.list.selector.ListSelectorDialogBase
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Search over a dimension global filter's values: the All/Selected tabs and search box of the
 * list selector dialog, with each query run against the filter's dimension in the runtime.
 */
class GlobalFilterSearchFragment : ListSelectorDialogBase() {

    lateinit var filterItem: GlobalFilterItem

    /** The filter's values the dialog opens with. */
    @Suppress("UNCHECKED_CAST")
    var waveValues: List<WaveValue>
        get() = items as List<WaveValue>
        set(values) {
            items = values
        }

    var multiSelect: Boolean
        get() = allowMultiSelect
        set(multiSelect) {
            allowMultiSelect = multiSelect
        }

    /** Selection by formatted label, so values a search brings back keep their selected state. */
    var selectedMap: Map<String, Boolean> = emptyMap()

    /** Null until the dialog's view is created. */
    val listSelectorView: ListSelectorView?
        get() = listView

    override fun applyQuery(str: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            LoadDimensionValues(this@GlobalFilterSearchFragment, str).load()
        }
    }
}
