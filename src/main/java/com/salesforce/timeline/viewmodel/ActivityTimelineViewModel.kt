/*
 * Loads a record's activity timeline and reports it through two LiveData fields: statusLiveData
 * carries loading and no-data states, and wrapperLiveData carries the converted UI model tagged
 * with its cache mode. loadTimeline either tries the cache first, falling back to fetchTimeline on
 * error, or fetches directly. Both paths end in showTimeline. Subscriptions go into one disposable
 * set that is released in onCleared.
 */
package com.salesforce.timeline.viewmodel

import android.app.Application
import activity.timeline.ActivityTimelineDataSource
import activity.timeline.ActivityTimelineParameters
import activitytimeline.TimelineCacheState
import androidx.lifecycle.MutableLiveData
import app.outcome.CacheMode
import app.plugin.base.PluginBase
import com.salesforce.pluginsdkhelper.PluginViewModel
import com.salesforce.timeline.model.ActivityTimelineModel
import com.salesforce.timeline.model.ActivityTimelineUIModel
import com.salesforce.timeline.model.ActivityTimelineWrapper
import disposable.DisposableSet
import schedulers.AppSchedulers

class ActivityTimelineViewModel(application: Application, plugin: PluginBase) :
    PluginViewModel(application, plugin) {

    val wrapperLiveData = MutableLiveData<ActivityTimelineWrapper>()
    /**
     * Starts at LOADING, so observers see a loading state before any call.
     */
    val statusLiveData = MutableLiveData(TimelineCacheState.LOADING)

    /**
     * Set only after a successful conversion, so a failed load leaves the last shown model in
     * place.
     */
    var timelineModel: ActivityTimelineModel? = null

    private val disposables = DisposableSet()

    override fun onCleared() {
        disposables.dispose()
    }

    fun loadTimeline(recordId: String, fromCache: Boolean) {
        val liveData = statusLiveData

        // An empty id posts NO_DATA and starts no request.
        if (recordId.isEmpty()) {
            liveData.setValue(TimelineCacheState.NO_DATA)
            return
        }

        val params = ActivityTimelineParameters(recordId)
        // setValue must run on the main thread. Results below may arrive on the background
        // scheduler because no observeOn is applied, so they use postValue.
        liveData.setValue(TimelineCacheState.LOADING)

        // use cache; fromCache is false on the first load and true on a user's refresh, which
        // goes to the network
        if (!fromCache) {
            ActivityTimelineDataSource
                .loadFromCache(params)
                .subscribeOn(AppSchedulers.background)
                .firstOrError()
                .subscribe { model, error ->
                    if (error == null) {
                        showTimeline(model, CacheMode.USE_CACHE)
                    } else {
                        // Any cache error, including an empty stream rejected by firstOrError,
                        // falls back to the network.
                        fetchTimeline(params)
                    }
                }
                .also { disposables.add(it) }
        } else {
            fetchTimeline(params)
        }
    }

    fun fetchTimeline(params: ActivityTimelineParameters) {
        ActivityTimelineDataSource()
            .automatic(0L, params)
            .subscribeOn(AppSchedulers.background)
            .firstOrError()
            .subscribe { model, error ->
                if (error == null) {
                    showTimeline(model, CacheMode.IGNORE_CACHE)
                } else {
                    // A network failure ends in NO_DATA with no retry.
                    statusLiveData.postValue(TimelineCacheState.NO_DATA)
                }
            }.also { disposables.add(it) }
    }

    fun showTimeline(model: ActivityTimelineModel, cacheMode: CacheMode) {
        val uiModel = ActivityTimelineUIModel.convertToUIModel(model)
        if (uiModel != null) {
            timelineModel = model
            wrapperLiveData.postValue(ActivityTimelineWrapper(uiModel, cacheMode))
        } else {
            statusLiveData.postValue(TimelineCacheState.NO_DATA)
        }
    }
}
