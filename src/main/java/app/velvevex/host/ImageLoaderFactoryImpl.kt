/*
 * Supplies the activity's image loader, whose requests go through an HTTP client derived from the
 * given one that adds a session cookie interceptor keyed by the app name and does not follow
 * redirects.
 */
package app.velvevex.host

import coil.ImageLoader
import coil.ImageLoaderFactory
import com.salesforce.velvevex.ui.VelveVexActivity
import app.imageloader.ImageLoaderBuilder
import okhttp3.OkHttpClient

/**
 * Image loader.
 */
public class ImageLoaderFactoryImpl(
    private val context: VelveVexActivity,
    private val httpClient: OkHttpClient,
    private val appName: String?
) : ImageLoaderFactory {

    override fun newImageLoader(): ImageLoader {
        val builder = ImageLoaderBuilder(context = context)
        // Lazy, so the derived client is built only when first needed; a null app name gives an
        // empty session id.
        builder.callFactory = lazy(initializer = {
            httpClient.newBuilder()
                .addInterceptor(interceptor = SessionCookieInterceptor(sessionId = appName.orEmpty()))
                .followRedirects(followRedirects = false)
                .build()
        })
        return builder.build()
    }
}
