/*
 * Loads recent records on the IO scheduler and attaches each record's object presentation, looked
 * up by id. It then posts the enriched list to loadState. The cached and refreshed loads both keep
 * only the first emission and pass through fetchObjectInfo, whose callback publishes the list.
 * Each subscription goes into disposables, which onCleared disposes.
 */
package com.salesforce.recentRecord.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.nitro.data.model.NativeRecentRecord
import com.salesforce.ops.service.ObjectPresentationService
import com.salesforce.pluginsdkhelper.PluginViewModel
import disposable.DisposableSet
import app.layoutinfo.ObjectPresentationPrimer
import app.platform.PlatformApiImpl
import app.plugin.base.PluginBase
import app.recentrecord.RecentRecordDataSource
import plugin.recentrecords.RecentRecordPlugin
import threading.WorkSchedulers

class RecentRecordViewModel(application: Application, plugin: PluginBase) : PluginViewModel(application, plugin) {
    val loadState = MutableLiveData<List<NativeRecentRecord>>()
    val disposables = DisposableSet()
    /**
     * plugin.api must be a BetaPlatformAPI, or construction throws ClassCastException.
     */
    private val platformApi = plugin.api as BetaPlatformAPI
    /**
     * This is null when there is no service provider or the service has another type. In that case
     * fetchObjectInfo never invokes onComplete.
     */
    private val presentationService = platformApi.serviceProvider?.getService(
        RecentRecordPlugin.objectPresentationServiceId
    ) as? ObjectPresentationService

    init {
        // Priming requires platformApi to be a PlatformApiImpl and passes null for all three
        // arguments.
        ObjectPresentationPrimer(platformApi as PlatformApiImpl).prime(null, null, null)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Records without an id are left out of the lookup and keep their current presentation.
     */
    fun fetchObjectInfo(recordsList: List<NativeRecentRecord>?, onComplete: () -> Unit) {
        val recordIds = arrayListOf<String>()
        recordsList?.filter { it.id != null }?.forEach {
            recordIds.add(it.id!!)
        }
        presentationService?.objectInfoForIdsAsync(recordIds) { onCompletion ->
            recordsList?.forEach { record ->
                record.id?.let {
                    /**
                     * Each record with an id gets the presentation the lookup result holds for
                     * that id.
                     */
                    record.objectPresentation = onCompletion[it]
                }
            }
            onComplete()
        }
    }

    fun loadCachedRecords() {
        // firstOrError turns an empty cache stream into an error, and this subscribe passes no
        // error callback.
        disposables.add(
            RecentRecordDataSource(platformApi).fromCache()
                .subscribeOn(WorkSchedulers.io)
                .firstOrError()
                .subscribe { records ->
                    fetchObjectInfo(records) {
                        // postValue is used because this callback is not guaranteed to run on the
                        // main thread.
                        loadState.postValue(records)
                    }
                }
        )
    }

    fun refreshRecords(forceRefresh: Boolean) {
        // Errors reach the empty error handler and leave loadState unchanged.
        disposables.add(
            // 0 when a refresh is forced, otherwise one hour in milliseconds
            RecentRecordDataSource(platformApi).automatic(if (forceRefresh) 0L else 3600000L)
                .subscribeOn(WorkSchedulers.io)
                .doOnSubscribe {
                }
                .firstOrError()
                .subscribe({ records ->
                    fetchObjectInfo(records) {
                        loadState.postValue(records)
                    }
                }, {
                })
        )
    }
}
