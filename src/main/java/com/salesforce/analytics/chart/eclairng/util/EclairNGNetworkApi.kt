package com.salesforce.analytics.chart.eclairng.util

import app.runtime.JSValue
import com.salesforce.analytics.chart.eclairng.ChartImageHandler
import com.salesforce.analytics.foundation.datatype.JSMap

/**
 * Network api needed for retrieving GeoJson and maps.
 */
interface EclairNGNetworkApi {
    /**
     * Maps registered for EclairNG charts, held as a JS map for the runtime.
     */
    val eclairNGMaps: JSMap
    /**
     * Custom map registration is skipped at initialize time unless this is true.
     */
    val isNetworkReady: Boolean

    /**
     * Fetch EclairNG GeoJson from url.
     * @param url The URL from which the bytes should be fetched.
     * @param resolve callback on success
     * @param reject callback upon error
     */
    fun fetchEclairNGGeoJson(url: String, resolve: JSValue, reject: JSValue)

    /**
     * Fetch image represented by url.
     * @param url The URL from which the bytes should be fetched.
     * @param fetchImageCallback Handler for when the image has been retrieved.
     */
    fun fetchImage(url: String, fetchImageCallback: ChartImageHandler.FetchImageCallback)
}
