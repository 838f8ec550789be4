/*
 * Tells Glide how to load a FileAssetRef as an InputStream. A non-blank asset name is preferred;
 * otherwise the uri is used. The cache key is whichever of those was chosen. handles() rejects
 * refs that have neither source, which matches the case where buildLoadData returns null. The
 * factory creates one loader lazily and hands that same loader back on every build call.
 */
package com.salesforce.easdk.impl.glide

import androidx.annotation.VisibleForTesting
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import app.glide.AssetImageLoader
import app.glide.FileAssetRef
import app.glide.UriImageLoader
import java.io.InputStream

internal class ImageSourceModelLoader @VisibleForTesting constructor() :
    ModelLoader<FileAssetRef, InputStream> {

    override fun buildLoadData(
        model: FileAssetRef,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {
        val fileAssetName = model.assetName
        if (!fileAssetName.isNullOrBlank()) {
            return ModelLoader.LoadData(ObjectKey(fileAssetName), AssetImageLoader(fileAssetName))
        }
        // Reached only when the asset name is null or blank, so a ref with no uri yields no load.
        val uri = model.uri ?: return null
        return ModelLoader.LoadData(ObjectKey(uri), UriImageLoader(uri))
    }

    override fun handles(model: FileAssetRef) =
        !(model.uri == null && model.assetName.isNullOrBlank())

    class ImageSourceModelLoaderFactory : ModelLoaderFactory<FileAssetRef, InputStream> {
        private val instance: Lazy<ImageSourceModelLoader> = lazy { ImageSourceModelLoader() }
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<FileAssetRef, InputStream> =
            instance.value

        override fun teardown() {
            // No-Op
        }
    }
}
