/*
 * Builds performance-tracing query IDs that tie each query to this process's random session, the
 * asset being viewed, how often that asset was revisited, and the query's position within the
 * visit. onVisitAsset must run when an asset is shown, because it resets the per-visit counter and
 * sets the asset that later IDs name. Both methods synchronize on this object, so one ID never
 * mixes state from two visits.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax

import androidx.annotation.AnyThread
import androidx.annotation.UiThread
import androidx.annotation.VisibleForTesting
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmStatic

object AjaxPerfHelper {
    @VisibleForTesting
    val sessionID = UUID.randomUUID().toString()

    private var currentAssetIsEmbedded: Boolean = false

    private var currentAssetId: String = ""

    private var currentAssetType: String = ASSET_TYPE_DASHBOARD

    @JvmStatic
    @AnyThread
    @Synchronized
    fun getQueryIdForPerf(): String {
        // For example, the third query on the second visit to dashboard A gives
        // "<session>:dashboard-A-1:2".
        val queryId = "$sessionID:$currentAssetType-$currentAssetId-${assetViewCountMap.getOrDefault(currentAssetId, 0)}:${queryCounter.getAndIncrement()}"

        return if (currentAssetIsEmbedded) {
            "ewa-$queryId"
        } else {
            queryId
        }
    }

    private val assetViewCountMap = mutableMapOf<String, Int>()

    // only increment on the UI thread to make sure there won't be thread contention on this map
    @JvmStatic
    @UiThread
    @Synchronized
    fun onVisitAsset(assetId: String, isEmbedded: Boolean, assetType: String) {
        // The first visit stores 0 and each later one adds 1.
        if (!assetViewCountMap.containsKey(assetId)) {
            assetViewCountMap[assetId] = 0
        } else {
            assetViewCountMap[assetId] = assetViewCountMap.getOrDefault(assetId, 0) + 1
        }
        currentAssetIsEmbedded = isEmbedded
        currentAssetId = assetId
        currentAssetType = assetType
        queryCounter.set(0)
    }

    private var queryCounter = AtomicInteger()

    const val ASSET_TYPE_DASHBOARD = "dashboard"
    const val ASSET_TYPE_LENS = "lens"
}
