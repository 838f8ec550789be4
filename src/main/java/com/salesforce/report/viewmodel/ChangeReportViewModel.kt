package com.salesforce.report.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.salesforce.pluginsdkhelper.PluginViewModel
import app.report3.MostRecentReportListWrapper
import app.report3.ReportItemWrapper
import app.report3.ReportLoadSource
import app.report3.ReportSearchTask
import features.FeatureToggles as ReportFeatures
import java.util.Locale
import app.plugin.base.PluginBase
import reactive.Observable2
import report.data.ChangeReportParams
import rxsupport.DisposableSet
import scheduling.RxSchedulers
import util.claim.ClaimableValue

class ChangeReportViewModel(application: Application, plugin: PluginBase) :
    PluginViewModel(application, plugin) {

  val repository by lazy { ChangeReportParams(plugin.api.cache, plugin.api.network, plugin.api.logger) }

  val disposables = DisposableSet()
  // The recently viewed reports, from the cache and then the network.
  val searchResults = MutableLiveData<MostRecentReportListWrapper>()
  // The reports that match the last search term.
  val reportListData = MutableLiveData<MostRecentReportListWrapper>()
  val searchError = MutableLiveData<Throwable>()
  // The report chosen through the edit action's report picker.
  val searchState = MutableLiveData<String>()
  // The report picked in the change-report dialog, handed back once to the card that opened it.
  val selectedReport = MutableLiveData<ClaimableValue<String>>()

  /**
   * Runs both searches on the IO scheduler and publishes the combined list once, when both have
   * finished or failed.
   */
  fun search(searchTerm: String) {
    var finalResults: List<ReportItemWrapper> = emptyList()
    val future =
        Observable2.mergeArrayDelayError(
                Observable2.fromCallable(ReportSearchTask(this, searchTerm, 0)),
                Observable2.fromCallable(ReportSearchTask(this, searchTerm, 1)))
            .doFinally {
              // Runs on success and on error alike, so the list and state are posted even when a
              // source fails.
              reportListData.postValue(
                  MostRecentReportListWrapper(searchTerm, finalResults, ReportLoadSource.NETWORK))
            }
            .subscribeOn(RxSchedulers.io)
            .subscribe(
                { value: List<ReportItemWrapper> ->
                  // Collects the results of both sources; they are published once the search ends
                  var current: MutableList<ReportItemWrapper>? = null
                  // Each batch is appended to a fresh copy and reassigned, so the list read in
                  // doFinally is never mutated later.
                  val temp = finalResults
                  if (temp is MutableList<*> && temp is MutableList<*>) {
                    current = ArrayList(temp)
                  }

                  if (current == null) {
                    current = ArrayList(temp)
                  }

                  val updated = current.apply { addAll(value) }
                  finalResults = updated.toList()
                },
                {
                  searchError.postValue(it)
                },
            )
    disposables.add(future)
  }

  /**
   * True only when the term is long enough and the feature gate is on; the gate is not checked for
   * short terms.
   */
  fun shouldSearch(searchTerm: String): Boolean {
    // CJK and Thai locales allow searching with shorter terms
    val enabled =
        searchTerm.length > (if (Locale.getDefault().language in SUPPORTED_LOCALES.map { it.language }) 1 else 2)
    return if (enabled) ReportFeatures.current.isEnabled() else false
  }

  /**
   * Disposes pending searches so no LiveData is posted after the ViewModel is cleared.
   */
  override fun onCleared() {
    disposables.clear()
  }

  companion object {
    @JvmField
    val SUPPORTED_LOCALES =
        listOf(Locale.JAPAN, Locale.CHINESE, Locale.KOREAN, Locale("th", "TH"))
  }
}
