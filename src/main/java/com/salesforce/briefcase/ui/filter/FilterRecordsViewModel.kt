/*
 * Backs the filter records screen with a LiveData list of filter types and a disposable set that
 * is cleared when the view model is cleared.
 */
package com.salesforce.briefcase.ui.filter

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.salesforce.briefcase.data.model.FilterType
import com.salesforce.briefcase.plugin.PluginViewModel
import disposal.DisposableSet as DisposableBag
import app.briefcase2.BriefcasePlugin

@StabilityInferred(parameters = 0)
class FilterRecordsViewModel(application: Application, plugin: BriefcasePlugin) :
    PluginViewModel(application, plugin) {
    companion object

    /**
     * Anything added here is disposed by onCleared.
     */
    private val disposables: DisposableBag = DisposableBag()
    /**
     * Has no value until something sets one.
     */
    val filterTypes = MutableLiveData<List<FilterType>>()

    override fun onCleared() {
        disposables.clear()
    }
}
