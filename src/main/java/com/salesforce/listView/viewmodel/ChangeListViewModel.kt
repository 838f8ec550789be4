package com.salesforce.listView.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.cache.source.RequestCoordinator
import com.salesforce.pluginsdkhelper.PluginViewModel
import disposal.DisposableSet
import app.plugin.base.PluginBase
import reactive.Observable2
import app.listview2.SearchTask
import scheduling.Schedulers
import java.util.Locale

/**
 * Runs list view searches on the io scheduler and drops them when the model is cleared.
 */
class ChangeListViewModel(application: Application, plugin: PluginBase) : PluginViewModel(application, plugin) {

  companion object {
    // Locales in which a search term of two characters is already long enough
    val asianLocales = listOf(Locale.JAPAN, Locale.CHINESE, Locale.KOREAN, Locale("th", "TH"))
  }

  val disposables = DisposableSet()

  /**
   * Posts a pair of the search term and the combined results, so observers can match results to
   * the term.
   */
  val searchResults = MutableLiveData<Any>()
  val errors = MutableLiveData<Any>()
  val loading = MutableLiveData<Any>()

  // the minimum length depends on the default locale; requests must also be ready
  fun isSearchTermLongEnough(searchTerm: String): Boolean {
    // Needs more than one character in the listed locales and more than two elsewhere, e.g. "ab"
    // passes in Japan but not in France, and never passes before requests are ready.
    return searchTerm.length > (if (Locale.getDefault().language in asianLocales.map { it.language }) 1 else 2) && RequestCoordinator.gate.isNetworkAvailable()
  }

  fun search(searchTerm: String) {
    // collects the results of both searches and posts them when done
    var results: List<Any?> = emptyList()

    // mergeArrayDelayError lets one failing search still deliver the other's results, and reports
    // the error only after both finish.
    Observable2.mergeArrayDelayError(
      Observable2.fromCallable(SearchTask(this, searchTerm, 1)),
      Observable2.fromCallable(SearchTask(this, searchTerm, 0)))
      .doFinally { searchResults.postValue(searchTerm to results) }
      .subscribeOn(Schedulers.io)
      .subscribe({ value -> results = results + value }, { err -> errors.postValue(err) })
      .run { disposables.add(this) }
  }

  override fun onCleared() {
    disposables.dispose()
  }
}
