// Members of another version's report view model contract that nothing in this tree calls and
// no report view model of this version implements; kept out of the build.
package com.salesforce.easdk.impl.ui.report.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.databind.node.ArrayNode

abstract class OAReportVM {

    abstract val summaryEvents: MutableLiveData<*>
    abstract val chartFlow: MutableLiveData<*>
    abstract val errorState: MutableLiveData<*>
    abstract val titleState: MutableLiveData<*>
    abstract val footerState: MutableLiveData<*>
    abstract val layoutState: MutableLiveData<*>
    abstract val statusState: MutableLiveData<*>
    abstract val messageState: MutableLiveData<*>
    /**
     * Exposed alongside summaryFlow so observers can tell one load round from the next.
     */
    abstract val reloadGeneration: LiveData<*>
    abstract val filterEvents: LiveData<*>
    abstract val isReady: Boolean
    abstract fun setReportMetadata(metadata: ArrayNode)
    abstract fun clearFilters()
    abstract fun removeFilterAt(position: Int)
    abstract fun hideLoading()
    abstract fun onColumnMoved(oldIndex: Int, newIndex: Int)
    abstract fun onRetry()
    abstract fun openFilters()
}
