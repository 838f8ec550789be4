package com.salesforce.chatter.imagemgr

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory
import d3.e_2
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
        return e_2(context).apply {
            e = lazy {
                httpClient
                    .newBuilder()
                    .addInterceptor(CookieRedirectInterceptor(authToken))
                    .build()
            }
        }.a()
    }
}
