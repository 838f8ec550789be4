package com.salesforce.event.viewmodel

import com.salesforce.nitro.data.model.NativeEvent
import io.reactivex.disposables.Disposable
import report.event.CacheSource
import report.event.EventSummaryDataWrapper

/**
 * The states [EventSummaryViewModel] posts, in the [EventSummaryDataWrapper] shape the event summary
 * card reads: no list with NETWORK shows the loading view; a list with NETWORK shows the events;
 * FAILURE shows the empty view.
 */
object EventSummaryState {

    fun loading(disposable: Disposable) = EventSummaryDataWrapper(null, CacheSource.NETWORK)

    fun values(events: List<NativeEvent>) = EventSummaryDataWrapper(events, CacheSource.NETWORK)

    fun failure() = EventSummaryDataWrapper(null, CacheSource.FAILURE)
}
