/*
 * Registers a loader with Glide so that image requests made with an ImageModel are read as
 * InputStreams through ImageSourceModelLoader.
 */
package com.salesforce.easdk.impl.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import app.glide.FileAssetRef as ImageModel
import java.io.InputStream

@GlideModule
class EaGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // prepend places this loader ahead of any already registered for the same model and data
        // types, so it is tried first.
        registry.prepend(ImageModel::class.java, InputStream::class.java, ImageSourceModelLoader.ImageSourceModelLoaderFactory())
    }
}
