/*
 * When a drawee load fails, logs the error and, if Fresco is ready, points the holder's view back
 * at the avatar URL when that image is in the small or default disk cache.
 */
package com.salesforce.ui.adapter

import android.net.Uri
import com.bugsnag.android.AvatarHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.salesforce.nitro.data.model.UserRowItem
import app.log.AppLogger

class AvatarLoadCallback(private val holder: AvatarHolder) : BaseControllerListener<Any>() {
    override fun onFailure(id: String, throwable: Throwable) {
        AppLogger.logErrorWithCause("Could not set avatar", throwable)
        // Fresco's pipeline is usable only after initialization, so the cache check is skipped
        // otherwise.
        if (Fresco.hasBeenInitialized()) {
            val imagePipeline = Fresco.getImagePipeline()
            // holder.item must be a UserRowItem, or this cast throws.
            val uri = Uri.parse((holder.item as UserRowItem).imageUrl)
            // Fall back to a cached copy of the avatar when loading it failed
            if (imagePipeline.isInDiskCacheSync(uri, ImageRequest.CacheChoice.SMALL) ||
                imagePipeline.isInDiskCacheSync(uri, ImageRequest.CacheChoice.DEFAULT)) {
                (holder.view as SimpleDraweeView).setImageURI(uri)
                AppLogger.logDebug("Find avatar from cache, use cache.")
            }
        }
    }
}
