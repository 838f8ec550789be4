/*
 * Contract for mobile home card sources, implemented by the API and cache sources: request a card
 * list, optionally refreshed, and save one.
 */
package com.salesforce.mobilehome.data

import com.salesforce.mobilehome.model.MobileHomeDataInfo
import rx.BrandingSingle
import rx.Observable2

interface MobileHomeDataSource {
    fun requestMobileHomeData(refresh: Boolean): Observable2<List<MobileHomeDataInfo>>
    fun saveMobileHomeData(data: List<MobileHomeDataInfo>): BrandingSingle

    companion object {
        val items: MutableList<MobileHomeDataInfo> = ArrayList()
    }
}
