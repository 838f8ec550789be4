/*
 * Loads icons from URLs into Fresco drawee views, optionally paints a background colour, and sets
 * up a Fresco image pipeline that fetches through the supplied network fetcher. configure has to
 * run first, because it stores the platform API and builds the pipeline config. Both setIconByUrl
 * overloads go through setImageFromUri, which decides which form of the URL the view receives.
 * clearAllCache and prefetchIconByUrl act on the global Fresco pipeline, so they depend on the
 * pipeline that configure installed or that Fresco already had.
 */
package icons

import com.facebook.drawee.backends.pipeline.DraweeConfig.Builder as b_2
import com.facebook.drawee.backends.pipeline.Fresco

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils

import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.Priority
import com.facebook.datasource.DataSources
import com.facebook.imagepipeline.core.ExecutorSupplier
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.salesforce.chatter.imagemgr.NetworkImageFetcher
import com.salesforce.iconservice.IconService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier


import java.lang.ref.WeakReference
import java.net.URLConnection

class IconServiceImpl(private val networkFetcher: NetworkImageFetcher) : IconService, Service {
    companion object {
        /**
         * Registered under the IconService interface name with version 1.
         */
        val identifier = ServiceIdentifier(IconService::class.java.name, 1)

        /**
         * Reads the view from the weak reference straight away; if the reference is cleared, it
         * throws IllegalArgumentException instead of loading.
         */
        private fun setImageFromUri(
            imageViewWeakReference: WeakReference<SimpleDraweeView>,
            uri: Uri
        ): SimpleDraweeView {
            val simpleDraweeView = imageViewWeakReference.get()
                ?: throw IllegalArgumentException("ImageView is invalid")

            // The query is dropped only when the bare path alone names an image type. For a path
            // ending in .png with a query, the guess is image/png, so the view gets the path
            // without the query. A path whose type can't be guessed from its name keeps the full
            // URI, query included.
            val trimmedUri = uri.buildUpon().clearQuery().build()
            val type = URLConnection.guessContentTypeFromName(trimmedUri.toString())
            val uriToUse =
                if (type?.startsWith("image") == true) trimmedUri.toString() else uri.toString()

            simpleDraweeView.setImageURI(uriToUse)

            return simpleDraweeView
        }
    }

    private lateinit var config: ImagePipelineConfig
    private var executorSupplier: ExecutorSupplier? = null
    private lateinit var context: Application
    private lateinit var api: PlatformAPI

    override fun setIconByUrl(
        imageUrl: String,
        imageView: SimpleDraweeView,
        backgroundColor: Int?
    ) {
        val weakRefView = WeakReference(imageView)
        val imageUri = Uri.parse(imageUrl)

        @SuppressLint("SyntheticAccessor") val view = setImageFromUri(weakRefView, imageUri)

        // A null colour leaves the view's current background unchanged.
        if (backgroundColor != null) {
            view.setBackgroundColor(backgroundColor)
        }
    }

    override fun setIconByUrl(
        imageUrl: String,
        imageView: SimpleDraweeView,
        backgroundColorStr: String?
    ) {
        val weakRefView = WeakReference(imageView)
        val imageUri = Uri.parse(imageUrl)

        @SuppressLint("SyntheticAccessor") val view = setImageFromUri(weakRefView, imageUri)

        // A null or empty string leaves the background untouched. A bare hex value gets a leading
        // #, so FF0000 becomes #FF0000. A string that Color.parseColor rejects is logged and gives
        // 0, a transparent background.
        backgroundColorStr?.let {
            if (backgroundColorStr.isNotEmpty()) {
                // api is lateinit, so reaching this line before configure has set it throws
                // UninitializedPropertyAccessException.
                val platformApi: PlatformAPI? = api
                @SuppressLint("SyntheticAccessor") val color =
                    if (TextUtils.isEmpty(backgroundColorStr))
                        0
                    else {
                        val processedStr =
                            if (!backgroundColorStr.startsWith("#")) "#$backgroundColorStr" else backgroundColorStr

                        try {
                            Color.parseColor(processedStr)
                        } catch (e: IllegalArgumentException) {
                            platformApi?.logger?.e("Unable to process color: $processedStr", e)
                            0
                        }
                    }

                view.setBackgroundColor(color)
            }
        }
    }

    override fun clearAllCache() {
        // Both memory caches and both disk caches are cleared.
        Fresco.getImagePipeline().clearCaches()
    }

    override fun configure(platformAPI: PlatformAPI) {
        this.api = platformAPI

        b_2()

        // Without a context the method stops after storing the API, which leaves context and
        // config unset.
        if (api.contextHolder == null) {
            api.logger?.e("Context is null, unable to start Icon service")
            return
        }
        this.context = api.contextHolder?.application!!

        // This default config is built only to take its executor supplier; the real config then
        // reuses that supplier together with the custom network fetcher.
        val builderCache = ImagePipelineConfig.newBuilder(context)
        executorSupplier = builderCache.build().executorSupplier

        val builder = ImagePipelineConfig.newBuilder(context)
        builder.setNetworkFetcher(networkFetcher)
        builder.setExecutorSupplier(executorSupplier!!)
        config = builder.build()

        // May already be initialized.
        if (Fresco.hasBeenInitialized()) {
            // In this case only the pipeline factory is initialized with the new config, and
            // Fresco.initialize is not called a second time.
            ImagePipelineFactory.initialize(config)
        } else {
            Fresco.initialize(context, config, null)
        }
    }

    override fun prefetchIconByUrl(imageUrl: String) {
        val imagePipeline = Fresco.getImagePipeline()

        var request: com.facebook.imagepipeline.request.ImageRequest? = null
        // An empty URL builds no request, so the method returns without prefetching.
        if (imageUrl.isNotEmpty()) {
            val uri = Uri.parse(imageUrl)
            if (uri != null) {
                request = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri).build()
            }
        }

        if (request == null) {
            DataSources.immediateFailedDataSource<Void>(NullPointerException("imageRequest is null"))
            return
        }
        // The pipeline reports a disabled prefetch or a failure in the data source it returns.
        imagePipeline.prefetchToDiskCache(request, null, Priority.MEDIUM)
    }
}
