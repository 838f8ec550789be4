package com.salesforce.chatter.imagemgr

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory
import okhttp3.OkHttpClient

/**
 * factory to build the image loader, whose HTTP client adds the session cookie to its requests
 */
internal class ChatterImageLoaderFactory(
    @JvmField val context: Context,
    @JvmField val httpClient: OkHttpClient,
    @JvmField val authToken: String?
) :
    ImageLoaderFactory {

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(context).okHttpClient {
                httpClient
                    .newBuilder()
                    .addInterceptor(CookieRedirectInterceptor(authToken))
                    .build()
            }.build()
    }
}
