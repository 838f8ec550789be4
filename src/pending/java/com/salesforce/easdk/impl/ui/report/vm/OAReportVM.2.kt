// Members of another version's report view model contract that nothing in this tree calls and
// no report view model of this version implements; kept out of the build.
package com.salesforce.easdk.impl.ui.report.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Z_2
import com.fasterxml.jackson.databind.node.ArrayNode

abstract class OAReportVM {

    abstract val summaryEvents: Z_2<*>
    abstract val chartFlow: Z_2<*>
    abstract val errorState: Z_2<*>
    abstract val titleState: Z_2<*>
    abstract val footerState: Z_2<*>
    abstract val layoutState: Z_2<*>
    abstract val statusState: Z_2<*>
    abstract val messageState: Z_2<*>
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
