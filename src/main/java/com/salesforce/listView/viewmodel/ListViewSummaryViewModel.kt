/*
 * Loads list view summaries and lists on the IO scheduler and posts both successes and errors into
 * the one summary LiveData, so observers must tell results from throwables by type. Each call
 * builds a new repository from plugin.api, and every subscription joins one disposable set that is
 * disposed when the view model is cleared.
 */
package com.salesforce.listView.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.salesforce.listView.data.RecentListView
import com.salesforce.pluginsdkhelper.PluginViewModel
import disposal.DisposableSet
import app.plugin.base.PluginBase
import reactive.Observable2
import app.reactive.ListViewRepository
import app.reactive.ListViewSummarySubscriber
import scheduling.Schedulers

class ListViewSummaryViewModel(application: Application, plugin: PluginBase) : PluginViewModel(application, plugin) {
  val summary = MutableLiveData<Any>()

  val disposables = DisposableSet()

  /**
   * Differs from refreshSummary only in the last subscriber argument, which is 0 here and 1 there.
   */
  fun loadSummary(listViewId: String, sobjectType: String) {
    ListViewRepository(plugin.api).run {
      Observable2.create(ListViewSummarySubscriber(this, listViewId, sobjectType, 0))
        .subscribeOn(Schedulers.io)
        .subscribe({ summary.postValue(it) }, { summary.postValue(it) })
        .run { disposables.add(this) }
    }
  }

  fun refreshSummary(listViewId: String, sobjectType: String) {
    ListViewRepository(plugin.api).run {
      Observable2.create(ListViewSummarySubscriber(this, listViewId, sobjectType, 1))
        .subscribeOn(Schedulers.io)
        .subscribe({ summary.postValue(it) }, { summary.postValue(it) })
        .run { disposables.add(this) }
    }
  }

  // if sobjectType is given then use it, otherwise look it up for the list
  fun loadSummaryForList(listViewId: String, sobjectType: String?) {
    sobjectType?.run { loadSummary(listViewId, this) } ?: ListViewRepository(plugin.api).run {
      // An empty looked-up value returns from the lambda early, so no summary load starts.
      loadObjectInfo(listViewId) { loadSummary(listViewId, it.ifEmpty { return@loadObjectInfo }) }
    }
  }

  fun loadListViews() {
    ListViewRepository(plugin.api).run {
      // Duplicates are removed and only the first emitted list is kept; errors go to
      // handleListViewsError and are also posted to summary.
      Observable2.create<List<RecentListView>> { subscriber ->
        loadListViews(subscriber)
      }.map { listViews -> listViews.distinct() }
        .doOnError { error -> handleListViewsError(error) }
        .firstOrError()
        .subscribeOn(Schedulers.io)
        .subscribe({ summary.postValue(it) }, { summary.postValue(it) })
        .run { disposables.add(this) }
    }
  }

  override fun onCleared() {
    disposables.dispose()
  }
}
