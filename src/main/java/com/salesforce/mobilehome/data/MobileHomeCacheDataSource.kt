/*
 * Keeps the mobile home card list in a cache as Jackson-serialized bytes under one fixed key.
 * requestMobileHomeData builds an Observable whose subscribe action and error fallback share one
 * Ref holder and one mapper instance. writeCardsToCache stores each card's plugin name with its
 * attributes converted to cache form.
 */
package com.salesforce.mobilehome.data

import app.dispatch.MultiLambda
import app.dispatch3.MultiCallback
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import com.salesforce.mobilehome.model.MobileHomeItemCache
import app.lex.nav.DispatchingCallback
import app.mobilehome2.MobileHomeDataConverter
import app.mobilehome2.SharedPreferencesCache
import kotlin.jvm.internal.Ref
import app.di5.RestComponentProvider
import rx.BrandingSingle
import rx.Observable2
import app.calendar.local.TaggedCallback as SubscribeAction

internal class MobileHomeCacheDataSource(val cache: SharedPreferencesCache, val logger: Logger?) :
    MobileHomeDataSource {
    override fun requestMobileHomeData(forceRefresh: Boolean): Observable2<List<MobileHomeDataInfo>> {
        val objectMapper = RestComponentProvider.getRestComponent().rest().newDataService().mapper
        // A new holder is made on each call, shared only by that call's subscribe action and error
        // fallback.
        val cardsRefErrorsCntr = Ref.ObjectRef<Any?>()
        // onErrorReturn replaces an upstream error with the list the fallback returns, then
        // completes, so subscribers never see the error.
        return Observable2.create<List<MobileHomeDataInfo>>(
            SubscribeAction(23, cardsRefErrorsCntr, this, objectMapper) as io.reactivex.ObservableOnSubscribe<List<MobileHomeDataInfo>>
        ).onErrorReturn(DispatchingCallback(
            MultiLambda(
                14,
                this,
                cardsRefErrorsCntr,
                objectMapper
            ), 18
        ) as io.reactivex.functions.Function<Throwable, List<MobileHomeDataInfo>>)
    }

    fun writeCardsToCache(data: List<MobileHomeDataInfo>) {
        val objectMapper = RestComponentProvider.getRestComponent().rest().newDataService().mapper
        val cards = getCardsToCache(data)
        val cardsBytes = objectMapper.writeValueAsBytes(cards)
        cache.save(cardsBytes, MOBILEHOME_CARDS_LIST_CACHE_KEY)
    }

    private fun getCardsToCache(data: List<MobileHomeDataInfo>): List<MobileHomeItemCache> {
        // Only pluginName and converted attributes are kept per card; no other MobileHomeDataInfo
        // field reaches the cache.
        return data.map { MobileHomeItemCache(it.pluginName, MobileHomeDataConverter.toAttributesCache(it.attributes)) }.toList()
    }

    override fun saveMobileHomeData(data: List<MobileHomeDataInfo>): BrandingSingle {
        // Deferred until subscription, like the API source's save.
        return io.reactivex.Completable.fromAction(MultiCallback(8, this, data))
    }

    private companion object {
        const val MOBILEHOME_CARDS_LIST_CACHE_KEY = "MobileHomeCardsList"
    }
}
