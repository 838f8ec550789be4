package com.salesforce.event.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.salesforce.pluginsdkhelper.PluginViewModel
import disposable.DisposableSet
import app.event.cache.EventParameters
import app.event.cache.NativeEventRepository
import app.plugin.base.PluginBase
import app.calendar.LambdaDispatcher
import scheduler.RxSchedulers
import report.event.EventSummaryDataWrapper

/**
 * The ViewModel that contacts the native layer to get the user's events.
 *
 * @param application The [Application] as a context.
 * @param plugin The [PluginBase] owning the ViewModel, used to get its API.
 */
class EventSummaryViewModel(application: Application, plugin: PluginBase) : PluginViewModel(application, plugin) {

    /**
     * A live data object that holds the current state.
     */
    @JvmField
    val stateLiveData = MutableLiveData<EventSummaryDataWrapper>()

    /**
     * The [DisposableSet] that holds all the network call disposables.
     */
    @JvmField
    val disposables = DisposableSet()

    /**
     * Each call adds a new subscription to disposables; repeated calls run in parallel, and any of
     * them may post last.
     */
    fun loadEvents(userId : String, isOnline: Boolean) {
        // A fresh repository is built per call from the plugin API.
        val repo = NativeEventRepository(plugin.api)
        // Online passes a zero age so the cache is bypassed; offline accepts cached data up to
        // 3600000 ms, one hour.
        val cacheCall = repo.automatic(
            if (isOnline) 0L else 3600000L, EventParameters(userId)
        ).subscribeOn(RxSchedulers.background)
            .doOnSubscribe { stateLiveData.postValue(EventSummaryState.loading(it)) }
            .firstOrError().subscribe({
                // firstOrError keeps only the first emission, so later cache or network updates
                // are not delivered.
                stateLiveData.postValue(EventSummaryState.values(it))
            }, { stateLiveData.postValue(EventSummaryState.failure()) })

        // Kept so the subscription can be disposed with the rest when the ViewModel goes away.
        disposables.add(cacheCall)

    }

    /**
     * Publishes the user's cached events, then loads them (LambdaDispatcher case 6 does both).
     */
    fun loadCachedData(userId: String) {
        val callback = LambdaDispatcher(6, this, userId)
        val cacheCall = NativeEventRepository(plugin.api).fromCache(EventParameters(userId))
            .subscribeOn(RxSchedulers.background)
            .firstOrError()
            .subscribe { events, error -> callback(events, error) }
        disposables.add(cacheCall)
    }

}
