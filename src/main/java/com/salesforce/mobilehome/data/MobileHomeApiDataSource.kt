/*
 * Supplies mobile home card lists as an Observable and keeps the API object cached as bytes,
 * written by the REST data service's Jackson mapper under one fixed key. Request errors pass to
 * DataSourceErrorHandler. mergeDefaultCards tops up a list with a version's default plugins and,
 * if it changed, saves it in the background.
 */
package com.salesforce.mobilehome.data

import app.scroll.MultiCallback as MobileHomeApiSubscriber
import cache.CacheExpiryPolicy
import app.dispatch3.MultiCallback
import com.fasterxml.jackson.databind.JsonMappingException
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilehome.model.MobileHomeAPIObject
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import app.lex.nav.DispatchingCallback
import homedata.ApiDataSourceInitializer
import app.mobilehome2.DataSourceErrorHandler
import app.mobilehome2.MobileHomeDataConverter
import io.reactivex.ObservableOnSubscribe
import app.di5.RestComponentProvider
import rx.BrandingSingle
import rx.Observable2

class MobileHomeApiDataSource(
    val defaultCards: List<MobileHomeDataInfo>,
    val api: PlatformAPI
) :
    MobileHomeDataSource {

    val cardsLazy = lazy(ApiDataSourceInitializer(this, 0)) as Lazy<Int?>

    /**
     * Its value is cast to a nullable CacheExpiryPolicy where used; when it is null, loadFromCache
     * returns null and saveToCache stores nothing.
     */
    val cacheLazy = lazy(ApiDataSourceInitializer(this, 1))

    val cardsMerger = MobileHomeDataMapper()
    val cardIndex = MobileHomeDataConverter()

    override fun requestMobileHomeData(forceRefresh: Boolean): Observable2<List<MobileHomeDataInfo>> {
        return Observable2
            .create<List<MobileHomeDataInfo>>(MobileHomeApiSubscriber(forceRefresh, this) as ObservableOnSubscribe<List<MobileHomeDataInfo>>)
            .doOnError(DispatchingCallback(DataSourceErrorHandler(this, 0), 15))
    }

    /**
     * Yields null if the cache is null, holds no bytes for the key, or the bytes fail Jackson
     * mapping, which is logged; other exceptions propagate.
     */
    fun loadFromCache(): MobileHomeAPIObject? {
        val cache = cacheLazy.value as CacheExpiryPolicy?
        val bytes = cache?.load(MOBILEHOME_API_CACHE_KEY)
        if (bytes != null) {
            val objectMapper = RestComponentProvider.getRestComponent().rest().newDataService().mapper
            return try {
                objectMapper.readValue(bytes, MobileHomeAPIObject::class.java)
            } catch (e: JsonMappingException) {
                api.logger?.e("MobileHomeDataSourceApi fromCache failure.", e)
                null
            }
        }
        return null
    }

    fun saveToCache(data: MobileHomeAPIObject) {
        val objectMapper = RestComponentProvider.getRestComponent().rest().newDataService().mapper
        val cacheRawData = objectMapper.writeValueAsBytes(data)
        (cacheLazy.value as CacheExpiryPolicy?)?.save(cacheRawData, MOBILEHOME_API_CACHE_KEY)
    }

    /**
     * Mutates list in place when listSize is below apiVersion, adding each default plugin name
     * listed for that version that is not yet present. For example, with listSize 3, apiVersion 5,
     * defaults A and B, and a list holding A, only B is added.
     */
    fun mergeDefaultCards(
        listSize: Int,
        apiVersion: Int?,
        list: MutableList<MobileHomeDataInfo>
    ) {
        var dataMerged = false
        if (apiVersion != null && listSize < apiVersion) {
            val pluginNames = list.map { it.pluginName }.toList()
            // Append the version's default plugins that are not in the list yet
            cardIndex.pluginNamesByVersion[apiVersion]?.map { pluginNameToAppend ->
                if (!pluginNames.contains(pluginNameToAppend)) {
                    list.add(MobileHomeDataInfo(pluginNameToAppend))
                    dataMerged = true
                }
            }
        }

        // Only a changed list is saved; subscribing here starts the save, with errors sent to the
        // handler and otherwise ignored.
        if (dataMerged) {
            saveMobileHomeData(list)
                .doOnError(DispatchingCallback(DataSourceErrorHandler(this, 1), 16))
                .subscribe({ }, { })
        }
    }

    override fun saveMobileHomeData(data: List<MobileHomeDataInfo>): BrandingSingle {
        // The Completable is lazy: the save action runs only when a caller subscribes.
        return io.reactivex.Completable.fromAction(MultiCallback(6, this, data))
    }

    private companion object {
        const val MOBILEHOME_API_CACHE_KEY = "MobileHomeDataSourceApiCacheKey"
    }
}
