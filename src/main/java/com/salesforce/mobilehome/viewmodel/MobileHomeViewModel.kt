/*
 * Loads and saves mobile home card data for a plugin view model. At construction it picks one data
 * source, API-backed or a shared-preferences cache, and then starts a load right away. Load
 * results reach the view model only through the callback adapters passed to subscribe. Each save
 * gets its own status LiveData. Every subscription is kept in one set, which is cleared when the
 * view model is discarded.
 */
package com.salesforce.mobilehome.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.home.FailureCallback
import app.home.MobileHomeDataWrapper
import app.home.MobileHomeLoadCallback
import app.home.MobileHomeSuccessAction
import app.layoutinfo.CallbackAdapter
import app.plugin.base.PluginBase
import app.mobilehome2.SharedPreferencesCache
import com.salesforce.mobilehome.data.MobileHomeApiDataSource
import com.salesforce.mobilehome.data.MobileHomeCacheDataSource
import com.salesforce.mobilehome.data.MobileHomeDataSource
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import com.salesforce.pluginsdkhelper.PluginViewModel
import disposables.DisposableSet
import mobilehome.MobileHomeBasePlugin
import ui.summary.RepresentationSize
import ui.summary.SummaryViewRepresentation2
import io.reactivex.schedulers.Schedulers

class MobileHomeViewModel(application: Application, plugin: PluginBase) : PluginViewModel(application, plugin) {

    @JvmField val dataLiveData = MutableLiveData<MobileHomeDataWrapper>()
    val errorLiveData = MutableLiveData<List<com.salesforce.mobilehome.model.MobileHomeCardModel>>()
    val statusLiveData = MutableLiveData<Boolean>()
    val disposables = DisposableSet()
    val defaultDataInfo: List<MobileHomeDataInfo>
    val dataSource: MobileHomeDataSource

    init {

        // The safe cast gives null when the plugin is not a MobileHomeBasePlugin, so delegate
        // becomes null and the fallbacks below apply.
        val homePlugin = plugin as? MobileHomeBasePlugin
        val delegate = homePlugin?.controller?.delegate

        // With no delegate, or a null result from it, this falls back to an empty list.
        defaultDataInfo = delegate?.getDefaultDataInfo(SummaryViewRepresentation2(RepresentationSize.MEDIUM)) ?: listOf()

        // Only an explicit true picks the API source; a null delegate, null features or false all
        // pick the cache.
        dataSource = if (delegate?.getMobileHomeFeatures()?.apiEnabled == true) {
            MobileHomeApiDataSource(defaultDataInfo, plugin.api)
        } else {
            MobileHomeCacheDataSource(
                SharedPreferencesCache(application, "MobileHomeCardsCache", plugin.api),
                plugin.api.logger
            )
        }

        // This must stay after the assignments above, because requestData reads dataSource; every
        // construction starts a load with status false.
        requestData(false)
    }

    /**
     * subscribeOn(io) moves the source work off the calling thread, and keeping the subscription
     * lets onCleared release it.
     */
    fun requestData(status: Boolean) {
        // success (variant 0) and error (variant 1) handlers for the loaded data
        disposables.add(dataSource.requestMobileHomeData(status)
            .subscribeOn(Schedulers.io())
            .subscribe(
                CallbackAdapter(MobileHomeLoadCallback(this, 0), 6),
                CallbackAdapter(MobileHomeLoadCallback(this, 1), 7)
            ))
    }

    /**
     * A fresh status2 per call means observers see only the outcome of this save. Because
     * doOnComplete sits upstream of onErrorComplete, the success action runs only for a real
     * completion, never for an error that the predicate turns into completion.
     */
    fun saveData(data: List<MobileHomeDataInfo>, status: Boolean): MutableLiveData<Boolean> {

        val status2 = MutableLiveData<Boolean>()

        disposables.add(dataSource.saveMobileHomeData(data)
            .subscribeOn(Schedulers.io())
            .doOnComplete(MobileHomeSuccessAction(status, this, data, status2))
            .onErrorComplete(CallbackAdapter(FailureCallback(status2), 8))
            .subscribe())

        return status2
    }

    override fun onCleared() {
        // Runs when the view model is discarded and clears the subscriptions added by requestData
        // and saveData.
        disposables.clear()
    }
}
