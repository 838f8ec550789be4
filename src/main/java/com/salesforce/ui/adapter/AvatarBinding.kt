package com.salesforce.ui.adapter

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import app.di3.ComponentBootstrap
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.core.settings.FeatureManager
import di.featureManager
import optional.OptionalResult

class AvatarBinding(
    uri: Uri,
    val avatarView: ImageView?,
    val brandingProvider: BrandingProvider
) {
    /**
     * Resolved at construction from the component holder, so that holder must be ready before any
     * binding is created.
     */
    val featureManager: FeatureManager = ComponentBootstrap.holder.featureManager()

    /**
     * Binds a loaded bitmap to the view; an empty result leaves the view as it is.
     */
    fun onImageLoaded(result: OptionalResult<*>) {
        val bitmap = result.value as? Bitmap ?: return
        avatarView?.setImageBitmap(bitmap)
    }

    /**
     * A failed load leaves the view as it is.
     */
    fun onImageError(error: Throwable) {
    }
}
