package com.salesforce.easdk.impl.ui.widgets.list

import app.list.selector.ListSelectorDialogBase
import com.salesforce.easdk.impl.data.SelectMode
import com.salesforce.easdk.impl.ui.common.ListSelectorUserActionListener
import com.salesforce.easdk.impl.ui.data.WaveValue

/**
 * Dialog presenter that filters list values locally, or hands the search to the listener when the
 * data may be incomplete.
 */
class ListSelectorPresenter : ListSelectorDialogBase() {
    /** Whether the server holds more values than the list loaded, so a search must go to it. */
    var moreRecordsAvailable = false
    var buttonShowsSearchText = false

    /**
     *
     * This method will be called to filter items based on the entered [queryText].
     *
     * @param queryText string typed by the user in the search bar
     */
    override fun applyQuery(queryText: String) {
        val listView = listView ?: return

        // With more records on the server, or 300 or more values loaded, the search goes to the
        // listener instead of filtering in memory.
        if (userActionListener != null && (moreRecordsAvailable || listView.allValues.size >= 300)) {
            userActionListener?.performSearch(queryText)
            return
        }

        // The local filter only ever sees values already loaded in the list view.
        val queriedValues = WaveValue.matches(queryText, listView.allValues)
        listView.updateDisplayedValues(queriedValues)
    }

    companion object Factory {
        fun create(
                waveValues: List<WaveValue>,
                userActionsListener: ListSelectorUserActionListener,
                queryHint: String?,
                selectMode: SelectMode,
                moreRecordsAvailable: Boolean,
                buttonShowsSearchText: Boolean,
                items: List<WaveValue>?
        ): ListSelectorPresenter {
            // Fields are assigned directly after construction; waveValues goes into emptyItems and
            // items holds the current selection.
            return ListSelectorPresenter().also {
                it.emptyItems = waveValues
                it.userActionListener = userActionsListener
                it.queryHint = queryHint
                it.selectMode = selectMode
                it.moreRecordsAvailable = moreRecordsAvailable
                it.buttonShowsSearchText = buttonShowsSearchText
                it.items = items
            }
        }
    }
}
