package api.fallback

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OkHttp interceptor that falls back to a lower Salesforce REST API version
 * when the requested version returns 404.
 *
 * Requests for v63.0 are retried with v62.0. Requests for any other version
 * are retried with v61.0; after the first such 404, later requests for those
 * versions go straight to v61.0.
 */
class VersionFallbackInterceptor : Interceptor {

    /**
     * Once set it stays true for this interceptor instance; it is never reset.
     */
    var fallbackActive = false

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url

        // Only intercept Salesforce REST API calls (/services/data/)
        if (!url.toString().contains("/services/data")) {
            return chain.proceed(request)
        }

        // The path only contains /services/data, so the segment found may not be the version at
        // all.
        val versionIndex = findVersionSegmentIndex(url)
        val currentVersion = url.pathSegments.getOrNull(versionIndex) ?: return chain.proceed(request)

        if (currentVersion == "v63.0") {
            // Try primary version first
            val response = chain.proceed(request)
            // The first response is closed before retrying so its connection can be reused; the
            // retry is returned even if it also fails.
            if (response.code == 404) {
                response.close()
                // Fall back to v62.0
                return chain.proceed(rewriteVersion(request, "v62.0"))
            }
            return response
        }

        // After an earlier 404, go straight to v61.0
        if (fallbackActive) {
            return chain.proceed(rewriteVersion(request, "v61.0"))
        }

        // Try current version; if 404, activate fallback
        val response = chain.proceed(request)
        if (response.code == 404) {
            fallbackActive = true
            response.close()
            return chain.proceed(rewriteVersion(request, "v61.0"))
        }
        return response
    }

    fun rewriteVersion(request: Request, fallbackPath: String): Request {
        val url = request.url
        val index = findVersionSegmentIndex(url)

        val newUrl = url.newBuilder()
            .setPathSegment(index, fallbackPath)
            .build()

        return request.newBuilder().url(newUrl).build()
    }

    fun findVersionSegmentIndex(url: HttpUrl): Int {
        val segments = url.pathSegments
        // Starts at 2 so idx-2 is never negative; for /services/data/v63.0/sobjects, idx is 2,
        // pointing at the version segment.
        for (idx in 2..segments.size) {
            if (segments[idx - 2] == "services" && segments[idx - 1] == "data") {
                return idx
            }
        }
        // Default index when no services/data prefix is found
        return 2
    }
}
