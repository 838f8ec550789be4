package com.salesforce.report.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.salesforce.pluginsdkhelper.PluginViewModel
import okhttp3.ResponseBody
import app.plugin.base.PluginBase
import reactive.Observable2
import report.data.ChangeReportParams
import reports.ReportEmitter
import rxsupport.DisposableSet
import scheduling.RxSchedulers

class ReportSummaryViewModel(application: Application, plugin: PluginBase) :
    PluginViewModel(application, plugin) {

  val summary = MutableLiveData<ReportRow?>()
  val repository by lazy { ChangeReportParams(plugin.api.cache, plugin.api.network, plugin.api.logger) }

  val disposables = DisposableSet()

  /**
   * Posts only the first summary; an error is reported through summaryViewEvent and nothing is
   * posted.
   */
  fun loadSummary() {
    val dataLoader = repository
    val future =
        dataLoader
            .summaryObservable()
            .map { it.asHome() }
            .doOnError { dataLoader.summaryViewEvent(it.asReportViewEvent()) }
            .subscribeOn(RxSchedulers.io)
            .firstOrError()
            .subscribe { summary.postValue(it) }
    disposables.add(future)
  }

  /**
   * Waits for the first report emission, then fetches from the network.
   */
  fun loadReport(reportId: String) {
    val disposable =
        repository
            .reportObservable(reportId)
            .subscribeOn(RxSchedulers.io)
            .firstOrError()
            .subscribe { fetchReportFromNetwork(reportId) }
    disposables.add(disposable)
  }

  fun fetchReportFromNetwork(reportId: String) {
    val dataLoader = repository
    // Throws IllegalStateException on an empty id before any subscription is made.
    check(reportId.isNotEmpty()) { "reportId cannot be null or empty for network call" }
    val future =
        Observable2.create<ResponseBody>(ReportEmitter(reportId, dataLoader))
            .map { it.asReportRecord(reportId, dataLoader) }
            .doOnError { dataLoader.reportViewEvent(it.asReportViewEvent()) }
            .subscribeOn(RxSchedulers.io)
            .doOnSubscribe { summary.postValue(null) }
            .firstOrError()
            .subscribe {
              // Only a Row is posted; other record types leave the summary null.
              when (it) {
                is Row -> summary.postValue(it)
                else -> {}
              }
            }
    disposables.add(future)
  }

  override fun onCleared() {
    disposables.clear()
  }
}
