/*
 * Registers the FileAssetRef loader factory with Glide for InputStream output. Because it is
 * prepended, Glide tries it ahead of any existing loaders for that model and data type.
 */
package com.salesforce.easdk.impl.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.LibraryGlideModule
import app.glide.FileAssetRef
import java.io.InputStream

@GlideModule
internal class MyGlideModule : LibraryGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(
            FileAssetRef::class.java,
            InputStream::class.java,
            ImageSourceModelLoader.ImageSourceModelLoaderFactory()
        )
    }
}
