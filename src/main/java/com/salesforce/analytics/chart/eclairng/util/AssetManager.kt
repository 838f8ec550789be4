/*
 * Lists the names of assets bundled under a path through the SDK context's asset manager, giving
 * an empty list when none come back.
 */
package com.salesforce.analytics.chart.eclairng.util

import java.io.IOException

object AssetManager {
    @Throws(IOException::class)
    fun filesInPath(path: String): List<String> {
        return assetManager.list(path)?.toList() ?: emptyList()
    }

    private val assetManager: android.content.res.AssetManager =
        EclairNGSdkManager.context.resources.assets
}
