package com.salesforce.analytics.chart.eclairng

import android.graphics.drawable.BitmapDrawable

/**
 * Image handling of the EclairNG charts: the network layer answers an image fetch through
 * [FetchImageCallback].
 */
abstract class ChartImageHandler {

    /** Told once per fetch: the image, or that it could not be fetched. */
    interface FetchImageCallback {
        fun onImageReceived(bitmapDrawable: BitmapDrawable)

        fun onImageError()
    }
}
