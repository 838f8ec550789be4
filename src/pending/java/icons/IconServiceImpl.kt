package icons

import P4.b_2
import P4.c_2

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils

import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.core.ExecutorSupplier
import com.salesforce.chatter.imagemgr.NetworkImageFetcher
import com.salesforce.chatterbox.lib.MultiPurposeFunction
import com.salesforce.iconservice.IconService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier

import g5.k_2
import g5.l_2
import g5.m_2
import g5.o_2
import g5.t_2

import java.lang.ref.WeakReference
import java.net.URLConnection

class IconServiceImpl(private val networkFetcher: NetworkImageFetcher) : IconService, Service {
    companion object {
        val identifier = ServiceIdentifier(IconService::class.java.name, 1)

        /**
         * Throws IllegalArgumentException if the view has already been collected.
         */
        private fun setImageFromUri(
            imageViewWeakReference: WeakReference<SimpleDraweeView>,
            uri: Uri
        ): SimpleDraweeView {
            val simpleDraweeView = imageViewWeakReference.get()
                ?: throw IllegalArgumentException("ImageView is invalid")

            // The query is dropped only when the path alone still reads as an image type;
            // otherwise the full URI, query included, is loaded.
            val trimmedUri = uri.buildUpon().clearQuery().build()
            val type = URLConnection.guessContentTypeFromName(trimmedUri.toString())
            val uriToUse =
                if (type?.startsWith("image") == true) trimmedUri.toString() else uri.toString()

            simpleDraweeView.setImageURI(uriToUse)

            return simpleDraweeView
        }
    }

    private lateinit var config: o_2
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

        backgroundColorStr?.let {
            if (backgroundColorStr.isNotEmpty()) {
                // With configure never called, reading the lateinit api throws here.
                val platformApi: PlatformAPI? = api
                // Parse failures log and fall back to color 0, a transparent background, instead
                // of throwing.
                @SuppressLint("SyntheticAccessor") val color =
                    if (TextUtils.isEmpty(backgroundColorStr))
                        0
                    else {
                        // A leading "#" is added when missing, since Color.parseColor needs it.
                        val processedStr =
                            if (!backgroundColorStr.startsWith("#")) "#$backgroundColorStr" else backgroundColorStr

                        try {
                            Color.parseColor(processedStr)
                        } catch (e: NumberFormatException) {
                            platformApi?.logger?.e("Unable to process color: $processedStr", e)
                            0
                        }
                    }

                view.setBackgroundColor(color)
            }
        }
    }

    override fun clearAllCache() {
        t_2.f()

        val imagePipeline = c_2.a()

        // The same predicate is applied to both collections so they are cleared under one rule.
        val predicate = MultiPurposeFunction(7)
        imagePipeline.e.removeAll(predicate)
        imagePipeline.f.removeAll(predicate)

        imagePipeline.g.c()
        imagePipeline.h.c()
    }

    override fun configure(platformAPI: PlatformAPI) {
        this.api = platformAPI

        b_2()

        // Returning here leaves context and config unset, so later calls that read them throw.
        if (api.context == null) {
            api.logger?.e("Context is null, unable to start Icon service")
            return
        }
        this.context = api.context?.androidContext!!

        // A throwaway configuration is built only to take its executor supplier, which the real
        // builder then reuses.
        val builderCache: l_2 = m_2.a(context)
        executorSupplier = o_2(builderCache).j

        val builder: l_2 = m_2.a(context)
        builder.e = networkFetcher
        builder.c = executorSupplier
        config = o_2(builder)

        // May already be initialized.
        if (c_2.b) {
            t_2.k(config)
        } else {
            c_2.b(context, config, null)
        }
    }

    /**
     * Errors are reported rather than thrown, so a bad URL or an unready pipeline never fails the
     * caller.
     */
    override fun prefetchIconByUrl(imageUrl: String) {
        val imagePipeline = c_2.a()

        var request: com.facebook.imagepipeline.request.ImageRequest? = null
        if (imageUrl.isNotEmpty()) {
            val uri = Uri.parse(imageUrl)
            if (uri != null) {
                request = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri).build()
            }
        }

        val priority = Priority.MEDIUM
        // This check runs before the null-request check, so it is the one reported when both
        // apply.
        if (!imagePipeline.b.get()) {
            N4.d_2.a(k_2.n)
            return
        }
        if (request == null) {
            N4.d_2.a(NullPointerException("imageRequest is null"))
            return
        }
        try {
            imagePipeline.f(
                imagePipeline.a.f(request), request,
                n5.c_2.FULL_FETCH, priority
            )
        } catch (e: Exception) {
            N4.d_2.a(e)
        }
    }
}
