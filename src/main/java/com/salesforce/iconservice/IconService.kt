package com.salesforce.iconservice

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest

/**
 * Loads the icons of records, actions and objects into image views, as a service of the platform.
 */
interface IconService {

    /** Shows the icon at [imageUrl] in [imageView], on the given background color when there is one. */
    fun setIconByUrl(imageUrl: String, imageView: SimpleDraweeView, backgroundColor: Int?)

    /** Same, with the background color as a hex string ("#" optional); null or empty leaves it. */
    fun setIconByUrl(imageUrl: String, imageView: SimpleDraweeView, backgroundColorStr: String?)

    /** Loads the icon at [imageUrl] into the disk cache so that it shows at once later. */
    fun prefetchIconByUrl(imageUrl: String) {
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(Uri.parse(imageUrl)), null)
    }

    /** Drops the cached icons. */
    fun clearAllCache()
}
