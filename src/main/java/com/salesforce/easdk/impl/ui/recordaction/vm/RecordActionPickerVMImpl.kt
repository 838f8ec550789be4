/*
 * Starts fetching record actions for one record and column as soon as the view model is built,
 * passing itself to the fetcher on the IO dispatcher.
 */
package com.salesforce.easdk.impl.ui.recordaction.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import forms.OneShot
import melronor.RecordActionFetcher2 as RecordActionFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecordActionPickerVMImpl(
    internal val recordId: String,
    internal val columnName: String
) : RecordActionPickerVM() {
    override val options: MutableLiveData<PickerOpts> = MutableLiveData()
    override val results: MutableLiveData<OneShot<Throwable>> = MutableLiveData()
    /**
     * Starts as true because the fetch is already running when observers first attach.
     */
    override val loading: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        viewModelScope.launch(context = Dispatchers.IO) {
            RecordActionFetcher(this@RecordActionPickerVMImpl).fetch()
        }
    }
}
