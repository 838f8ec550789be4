/*
 * Adds session headers to image requests and follows 302 redirects by hand, resending the session
 * only to a safe target. Each hop builds a fresh request from the original one, carries over the
 * redirect's Set-Cookie values as a Cookie header, and closes the previous response before
 * proceeding.
 */
package com.salesforce.chatter.imagemgr

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This class intercepts HTTP calls and adds the session parameters to them.
 *
 * Specifically it will:
 *  - Adds the Cookie:sid header
 *  - Adds the "X-Chatter-Entity-Encoding: false" header
 *  - Follows up to 10 302 redirects, carrying over the Set-Cookie values of the redirect response
 *
 */
internal class CookieRedirectInterceptor constructor(@JvmField val sessionId: String?) : Interceptor {

    private val MAX_REDIRECT_COUNT = 10

    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder().header("X-Chatter-Entity-Encoding", "false")

        var response = chain.proceed(builder.addHeader("Cookie", "sid=$sessionId").build())

        // Each pass checks the latest response, so a non-302 or a missing Location leaves it as it
        // is and it is returned after the remaining passes.
        for (i in 1..MAX_REDIRECT_COUNT) {

            val redirectLink = response.headers.get("Location")
            if (response.code == 302 && redirectLink != null) {

                val redirectUrl = response.request.url.resolve(redirectLink)?.toString() ?: redirectLink
                val newRequestBuilder = chain.request().newBuilder().url(redirectUrl)
                // The session goes only to the same host, compared case-insensitively, and never
                // from https down to http.
                val sendSession = isSessionTarget(chain.request().url, redirectUrl)

                // All Set-Cookie values are joined with ";" as received, attributes included, e.g.
                // "a=1; Path=/" and "b=2" give "a=1; Path=/;b=2".
                val cookieHeaders: Map<String, List<String>> = response.headers.toMultimap()
                    .filterKeys { it.equals("Set-Cookie", true) }

                val cookieHeaderString: StringBuilder = java.lang.StringBuilder()
                cookieHeaders.forEach {
                    cookieHeaderString.append(it.value.joinToString(";"))
                }

                cookieHeaderString.takeIf { it.isNotEmpty() }?.let { cookies ->
                    val finalCookieString = cookies.toString()
                    newRequestBuilder.addHeader("Cookie", finalCookieString)

                    // only add sid if it isn't already there
                    if (!cookies.contains("sid=")) {
                        newRequestBuilder.header("X-Chatter-Entity-Encoding", "false")
                        if (sendSession) {
                            newRequestBuilder.addHeader("Cookie", "sid=$sessionId")
                        }
                    }
                } ?: newRequestBuilder.header("X-Chatter-Entity-Encoding", "false").also {
                    if (sendSession) {
                        it.addHeader("Cookie", "sid=$sessionId")
                    }
                }

                // Closing the previous response before the next call releases its connection.
                response.close()
                response = chain.proceed(newRequestBuilder.build())
            }
        }

        return response
    }

    private fun isSessionTarget(origin: HttpUrl, location: String): Boolean {
        val target = origin.resolve(location) ?: return false
        // E.g. an https origin with an http target returns false, while an http origin with an
        // https target returns true.
        return target.host.equals(origin.host, true) && (target.isHttps || !origin.isHttps)
    }
}
