/*
 * Shows one layout cell's image in a Fresco SimpleDraweeView that is created once and returned by
 * getView. When cellIsConfigured is true and the model's urls hold a local file or http URL,
 * configure sets that URI directly. Otherwise it loads a placeholder drawable on a background
 * thread and builds a first-available controller from up to three requests: an uploaded image
 * already in the bitmap memory cache, the local file, then the http or rendition URL. A failed
 * network request logs a warning and evicts its URL from the memory and disk caches through
 * ImageCacheUtils. getCellSize measures the cell from the same placeholder drawable.
 */
package com.salesforce.layout.cell

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.backends.pipeline.Fresco
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.salesforce.feedsdk.logging.LogUtil
import com.salesforce.feedsdk.util.FeedSchedulers
import com.salesforce.layout.LayoutCellModel
import com.salesforce.layout.LayoutCoordinator
import com.salesforce.layout.LayoutImageScaling
import com.salesforce.layout.LayoutResources
import com.salesforce.layout.LayoutSize
import com.salesforce.layout.utils.AttachmentUtils
import com.salesforce.layout.utils.ImageCacheUtils
import com.salesforce.layout.utils.UploadedImageCache
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

/**
 * ImageCell is a subclass of AbstractCell that, based on the LayoutCellModel that was supplied when
 * the container was setup, shows a configured image as the View for this Cell.
 */
class ImageCell<C : LayoutCoordinator>(context: Context, coordinator: C) : AbstractCell<C>(context, coordinator) {
    /**
     * Created in init and kept for the cell's whole life, so every configure call restyles the
     * same view.
     */
    private val imageView: SimpleDraweeView

    /**
     * When the cell is configured it loads the image from the cell model's urls
     * into the image view of this cell
     */
    override fun configure() {
        val layoutCellModel = cellModel
        val layoutImage = layoutCellModel.image

        // A local file URI wins over an http URL, and neither is looked up unless cellIsConfigured
        // is true.
        var imageUrl: String? = null
        if (cellIsConfigured) {
            imageUrl = AttachmentUtils.findLocalFileUri(layoutImage.urls)
            if (imageUrl == null) {
                imageUrl = AttachmentUtils.findHttpUrl(layoutImage.urls)
            }
        }

        // This direct path returns early, so no placeholder, scaling, rounding or background color
        // is applied to the view.
        if (imageUrl != null) {
            imageView.setImageURI(imageUrl)
            super.configure()
            return
        }

        super.configure()
        // The placeholder arrives asynchronously, so it may be set after the controller below is
        // attached.
        setPlaceHolderImage(imageView, layoutCellModel)
        val controller = getDraweeControllerForImage(layoutImage.urls)
        // A null controller means no usable URL was found, and the view then shows only the
        // placeholder.
        if (controller != null) {
            setScaling(imageView, layoutImage.scaling)
            // The image is drawn as a circle if either the image is marked rounded or the cell
            // style is circular.
            setUpDraweeControllerImage(imageView, controller,
                    layoutImage.rounded || cellModel.style.isCircular)
        }
        // The background color is applied only when the style is not circular.
        if (!cellModel.style.isCircular && cellModel.style.backgroundColor != null) {
            imageView.setBackgroundColor(coordinator.resources.getColor(layoutCellModel.style.backgroundColor))
        }
    }

    override fun getView(): View {
        return imageView
    }

    /**
     * Requests are added in priority order: memory-cached upload by file id, local file, then
     * network. The http URL is found first but added last.
     */
    private fun getDraweeControllerForImage(urls: List<String>): DraweeController? {
        val imageRequests = ArrayList<ImageRequest>()
        val cacheIdRequest = getImageRequestForCache(AttachmentUtils.findFileID(urls))
        if (cacheIdRequest != null) {
            imageRequests.add(cacheIdRequest)
        }
        var imageUrl: String? = AttachmentUtils.findHttpUrl(urls)
        if (imageUrl == null) {
            val rendition = AttachmentUtils.findRenditionUrl(urls)
            // A rendition path without an "http" prefix is made absolute, e.g. "/a/b" becomes
            // instanceUrl + "/a/b". Values starting with "http", including "https", are used
            // unchanged.
            imageUrl = if (rendition == null) null else if (!rendition.startsWith("http")) coordinator.instanceUrl + rendition else rendition

        }
        val cacheUrlRequest = getImageRequestForNetwork(AttachmentUtils.findLocalFileUri(urls))
        if (cacheUrlRequest != null) {
            imageRequests.add(cacheUrlRequest)
        }
        val httpRequest = getImageRequestForNetwork(imageUrl)
        if (httpRequest != null) {
            imageRequests.add(httpRequest)
        }
        // With no request at all, null is returned so configure skips scaling and rounding.
        return if (imageRequests.isEmpty()) null else getImageDraweeController(imageRequests.toTypedArray<ImageRequest>())
    }

    /**
     * To set an image for a cell, we gather a list of requests for that particular cell and pass it
     * down to Fresco, which shows the first one available, in order: the bitmap from the memory cache,
     * if any, then the local file, then the Http version
     */
    private fun getImageDraweeController(imageRequests: Array<ImageRequest>): DraweeController {
        val builder = Fresco.newDraweeControllerBuilder() as PipelineDraweeControllerBuilder
        // Fresco shows the first request in array order whose image is available, so the array's
        // order sets the priority.
        builder.setFirstAvailableImageRequests(imageRequests)
        return builder.build()
    }

    /**
     * Grab a placeholder image that we can later scale, this allows for the placeholder to show at
     * the correct size before the new image shows up.
     */
    private fun setPlaceHolderImage(imageView: SimpleDraweeView,
                                    layoutCellModel: LayoutCellModel) {
        // The drawable is fetched on a new thread and applied on the main thread. In RxJava 2 a
        // null from the callable is signalled as a NullPointerException, which lands in onError.
        Observable.fromCallable<Drawable> { coordinator.resources.getDrawableForCell(layoutCellModel) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(FeedSchedulers.mainThread())
                .subscribe(object : Observer<Drawable> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(drawable: Drawable) {
                        // The placeholder gets its own scale type from resources, separate from
                        // the actual image's scaling set in setScaling.
                        val scaleType = coordinator.resources.getScaleTypeForImage(layoutCellModel)
                        val hierarchy = imageView.hierarchy as GenericDraweeHierarchy
                        hierarchy.setPlaceholderImage(drawable, scaleType)
                    }

                    override fun onError(e: Throwable) {
                        // The error is logged first, then the stack trace is written as a warning
                        // through the same logger.
                        coordinator.logger.logError(TAG, "Error occurred while setting placeholder image: ")
                        LogUtil.printLayoutStacktraceAsWarning(TAG, coordinator.logger, e)
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * A null view or scaling leaves the hierarchy's current scale type unchanged.
     */
    private fun setScaling(view: SimpleDraweeView?, scaling: LayoutImageScaling?) {
        if (view == null || scaling == null)
            return

        val hierarchy = view.hierarchy as GenericDraweeHierarchy

        // Any scaling value not listed here stretches the image with FIT_XY.
        when (scaling) {
            LayoutImageScaling.ASPECT_FIT -> hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            LayoutImageScaling.ASPECT_FIT_LEFT_ALIGNED -> hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_START)
            LayoutImageScaling.ASPECT_FILL -> hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            LayoutImageScaling.CENTER -> hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER)
            else -> hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
        }
    }

    /**
     * Checks for proper identification and if the cache is present, and then return a ImageRequest
     */
    fun getImageRequestForCache(fileId: String?): ImageRequest? {
        // Yields a request only when UploadedImageCache has an entry for fileId and that request's
        // bitmap is already in the memory cache. Otherwise it returns null, so no disk or network
        // load is started for it.
        var imageRequest: ImageRequest? = null
        if (fileId != null) {
            imageRequest = UploadedImageCache.getInstance().get(fileId)
            if (imageRequest != null && Fresco.getImagePipeline().isInBitmapMemoryCache(imageRequest)) {
            } else {
                imageRequest = null
            }
        }
        return imageRequest
    }

    /**
     * Checks for proper identification and returns a ImageRequest
     */
    fun getImageRequestForNetwork(imageUrl: String?): ImageRequest? {
        // Each request gets its own listener that captures imageUrl, so a failure evicts exactly
        // the URL that failed.
        return if (imageUrl != null) {
            val requestFailureListener = object : BaseRequestListener() {
                override fun onRequestFailure(request: ImageRequest, requestId: String, throwable: Throwable, isPrefetch: Boolean) {
                    coordinator.logger.logWarning(TAG,
                            "Error occurred while loading image from network: " + throwable.message)
                    // Removing the URL from the memory and disk caches lets a later load fetch it
                    // again.
                    ImageCacheUtils.evictUriFromCache(imageUrl)
                }
            }
            ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).setRequestListener(requestFailureListener).build()
        } else null
    }

    /**
     * Rounding params are always written, and cleared when not rounded, so a reused view does not
     * keep a circle from an earlier configuration.
     */
    fun setUpDraweeControllerImage(view: SimpleDraweeView,
                                   controller: DraweeController, isRounded: Boolean) {
        view.controller = controller
        val hierarchy = view.hierarchy as GenericDraweeHierarchy
        if (isRounded) {
            val options = RoundingParams()
            options.setRoundAsCircle(true)
            hierarchy.setRoundingParams(options)
        } else {
            hierarchy.setRoundingParams(null)
        }
    }

    companion object {

        const val TAG = "ImageCell"


        @JvmStatic
        fun getCellSize(resources: LayoutResources, maxWidth: Float, model: LayoutCellModel, maxHeight: Float): LayoutSize {
            val d = resources.getDrawableForCell(model)
            return if (d != null) {
                LayoutSize(d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            } else LayoutSize(0f, 0f)
        }
    }

    /**
     * The view is built at construction, so getView can be called before configure.
     */
    init {
        imageView = SimpleDraweeView(context)
    }
}
