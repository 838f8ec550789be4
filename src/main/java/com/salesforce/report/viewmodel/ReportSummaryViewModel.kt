/*
 * Loads a report summary into the summary LiveData: the last viewed report id, then a cached copy,
 * then the network copy. Each load runs on the io scheduler, passes its result to
 * ReportSummaryCallback with a mode number, and adds its subscription to one DisposableSet, which
 * onCleared clears.
 */
package com.salesforce.report.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.salesforce.pluginsdkhelper.PluginViewModel
import app.plugin.base.PluginBase
import app.report3.ReportLoadSource
import report.data.ChangeReportParams
import app.report3.ReportSummaryCallback
import app.report3.ReportSummaryDataWrapper
import rxsupport.DisposableSet
import scheduling.RxSchedulers

class ReportSummaryViewModel(application: Application, plugin: PluginBase) :
    PluginViewModel(application, plugin) {

  @JvmField val summary = MutableLiveData<ReportSummaryDataWrapper?>()
  val repository by lazy { ChangeReportParams(plugin.api.cache, plugin.api.network, plugin.api.logger) }

  val disposables = DisposableSet()

  /**
   * Loads the report viewed last; when there is none, or the list fails, a FAILURE is posted.
   */
  fun loadSummary() {
    val dataLoader = repository
    // firstOrError keeps only the first id, and a stream that ends without one hands the callback
    // an error instead.
    val future =
        dataLoader
            .getMostRecentReportId()
            .subscribeOn(RxSchedulers.io)
            .firstOrError()
            .subscribe { reportId, error -> ReportSummaryCallback(this, 1).invoke(reportId, error) }
    disposables.add(future)
  }

  /**
   * Posts the cached report, if any, then fetches it from the network.
   */
  fun loadReport(reportId: String) {
    // Cached emissions act only as side effects and cache errors are swallowed, so the network
    // fetch runs when the cache stream ends, whether it had data, had none or failed.
    val disposable =
        repository
            .getCachedSummary(reportId)
            .subscribeOn(RxSchedulers.io)
            .doOnNext { ReportSummaryCallback(this, 2).invoke(it, null) }
            .ignoreElements()
            .onErrorComplete()
            .subscribe { fetchReportFromNetwork(reportId) }
    disposables.add(disposable)
  }

  fun fetchReportFromNetwork(reportId: String) {
    val dataLoader = repository
    // An empty id throws IllegalStateException here, before any request starts or any wrapper is
    // posted.
    check(reportId.isNotEmpty()) { "reportId cannot be null or empty for network call" }
    // doOnSubscribe posts a NETWORK wrapper with no data before the fetch. firstOrError keeps only
    // the first report, and an empty stream reaches the callback as a NoSuchElementException.
    val future =
        dataLoader.getReportFromNetwork(reportId)
            .subscribeOn(RxSchedulers.io)
            .doOnSubscribe { summary.postValue(ReportSummaryDataWrapper(null, ReportLoadSource.NETWORK)) }
            .firstOrError()
            .subscribe { report, error ->
              // The report is posted as a NETWORK load; an error posts FAILURE.
              ReportSummaryCallback(this, 0).invoke(report, error)
            }
    disposables.add(future)
  }

  override fun onCleared() {
    disposables.clear()
  }
}
