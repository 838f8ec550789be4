/*
 * Builds a RecordRepresentation from a record's id, API name, label and optional icon fields, then
 * publishes it through LiveData as a RecordDisplayResult.
 */
package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.base.ClickMode
import app.instrumentation2.RecordRepresentation

class MCFRecordDisplayViewModel(
    api: PlatformAPI
): ComponentViewModel(api) {
    companion object {
        const val TAG = "MCFRecordDisplayViewModel"
    }

    private val _recordDisplay = MutableLiveData<RecordDisplayResult?>()
    val recordDisplay: LiveData<RecordDisplayResult?> get() = _recordDisplay

    /**
     * apiName is stored as the record's objectType.
     */
    fun getRecordDisplay(recordId: String, apiName: String, label: String, iconUrl: String? = null, iconColor: String? = null) {
        val record = RecordRepresentation(
            recordId = recordId,
            objectType = apiName,
            objectLabel = label,
            iconUrl = iconUrl,
            iconColor = iconColor
        )
        // Each call replaces the previous value and always uses ClickMode.DEFAULT. The value is
        // null until the first call, so observers must handle null.
        _recordDisplay.value = RecordDisplayResult(recordRepresentation = record, recordDisplayType = ClickMode.DEFAULT)
    }

}
