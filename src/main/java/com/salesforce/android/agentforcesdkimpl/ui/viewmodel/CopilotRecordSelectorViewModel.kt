/*
 * Record selector view model that keeps the id the user picked in its own LiveData, which starts
 * as null. It also offers a fetch overload that passes an empty updateSelectedRecordId callback to
 * the inherited fetch.
 */
package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.mobilecustomization.components.data.DataProvider

/**
 * This is a specific VM that allows us to have a separate ViewModel used only for the record selector.
 */
@Keep
internal class CopilotRecordSelectorViewModel(dataProvider: DataProvider) : CopilotRecordAndObjectInfoViewModel(dataProvider) {
    private val _selectedRecordId = MutableLiveData<String?>(null)
    val selectedRecordId: LiveData<String?>
        get() = _selectedRecordId

    /**
     * Must run on the main thread, since it sets the LiveData value directly.
     */
    fun updateSelectedRecordId(id: String) {
        _selectedRecordId.value = id
    }

    fun fetchRecordsAndObjectInfo(
        recordIds: List<String>,
        copilotO11yService: CopilotO11yService?
    ) {
        fetchRecordsAndObjectInfo(
            recordIds = recordIds,
            copilotO11yService = copilotO11yService,
            updateSelectedRecordId = {}
        )
    }
}
