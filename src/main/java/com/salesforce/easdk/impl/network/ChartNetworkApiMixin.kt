/*
 * Implements the chart library's network hooks by delegating to the SDK's request builders,
 * network clients and image loader. Map data is fetched synchronously through WaveClient and falls
 * back to an empty map on any exception. GeoJSON is sent asynchronously, and a listener then
 * resolves or rejects the supplied JS callbacks. Images are requested at full screen size and
 * forwarded to the chart callback. Response bodies are parsed within the EclairNG JS context.
 */
package com.salesforce.easdk.impl.network

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.DisplayMetrics
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.chart.eclairng.ChartImageHandler
import com.salesforce.analytics.chart.eclairng.util.EclairNGNetworkApi
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.analytics.foundation.datatype.JSMap
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.network.EaNetworkResponse
import app.runtime.JSValue
import app.json.ColumnInfoConverter
import app.lantato.EmptyJsMap

internal object ChartNetworkApiMixin : EclairNGNetworkApi {
    private val apiRequests: ApiRequests = ApiRequests.getInstance()
    /**
     * System display metrics are read on the first image fetch and then reused; they describe the
     * whole screen, not a particular view.
     */
    private val metrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

    override val eclairNGMaps: JSMap get() =
        try {
            val retrieve = apiRequests.makeEclairNGMapsRequest()
            WaveClient.getInstance().getJSResponse(retrieve)
        } catch (e: Exception) {
            // The exception is swallowed here, so callers get an empty map rather than an error.
            m8_2.c(this, "getEclairNGMaps", e.message, null)
            EmptyJsMap.INSTANCE
        }


    private class SDKEaCompletionListener (
        private val resolve: JSValue,
        private val reject: JSValue
    ) : EaCompletionAdapter {
        /**
         * On success, the parsed body goes to resolve; otherwise reject receives a message that
         * includes the error, which may be null.
         */
        override fun invoke(response: EaNetworkResponse, error: Exception?) {
            if (response.isSuccess) {
                resolve.call(response.toJSMap())
            } else {
                reject.call("Failed to load custom map: $error")
            }
        }
    }

    override fun fetchEclairNGGeoJson(url: String, resolve: JSValue, reject: JSValue) {
        EaSdkManager.getNetworkProvider().sendAsync(apiRequests.makeUrlRequest(url),
            SDKEaCompletionListener(resolve, reject)
        )
    }

    override fun fetchImage(url: String, fetchImageCallback: ChartImageHandler.FetchImageCallback) {
        ImageFetcher.load(Uri.parse(url))
            .requestSize(metrics.widthPixels, metrics.heightPixels)
            .into(object : ImageFetcher.Listener {
                override fun onImageReceived(url: String, bitmapDrawable: BitmapDrawable) {
                    fetchImageCallback.onImageReceived(bitmapDrawable)
                }

                override fun onImageError() {
                    fetchImageCallback.onImageError()
                }
            })
    }

    /**
     * Read from the client on every access rather than cached.
     */
    override val isNetworkReady: Boolean get() = WaveClient.getInstance().isNetWorkClientReady

    // Parses the response body into a JSMap within the EclairNG JS context.
    private fun EaNetworkResponse.toJSMap(): JSMap =
        ColumnInfoConverter.convert(body, EclairNGSdkManager.getJSContext(ACLChartType.Flavor.EclairNG))
}
