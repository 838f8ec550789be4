/*
 * Adds a session cookie and an encoding header to each outgoing request, then follows up to ten
 * 302 redirects itself. For each redirect it decides which cookies to send. A redirect to a
 * different host is sent without cookies. A redirect to the same host is sent the Set-Cookie
 * values from the last response, plus the session id when those values contain none.
 */
package app.velvevex.host

import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class SessionCookieInterceptor(private val sessionId: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // These headers apply only to the first call. Redirect requests are rebuilt below.
        val request = chain.request()
            .newBuilder()
            .header("X-Chatter-Entity-Encoding", "false")
            .addHeader("Cookie", "sid=$sessionId")
            .build()

        var response: Response = chain.proceed(request)
        // The loop runs at most ten times. A 302 still returned after the tenth redirect is passed
        // back to the caller as is.
        var retries = 0

        // Loop to handle 302 redirects with "Location" header
        while (retries++ < 10) {
            val location: String? = response.headers["Location"]
            if (response.code == 302 && location != null) {
                val redirectUrl = response.request.url.resolve(location)?.toString() ?: location
                // Built from the chain's request, which lacks the headers added above, so cookies
                // and the encoding header are added again per hop.
                val newRequest = chain.request()
                    .newBuilder()
                    .url(redirectUrl)

                // The redirect host is compared with the original request's host, not the previous
                // hop's. An unparsable URL gives a null host and has its cookies removed.
                if (redirectUrl.toHttpUrlOrNull()?.host != chain.request().url.host) {
                    // Cookies are only sent to the host of the original request
                    newRequest.removeHeader("Cookie")
                } else {
                    val cookiesHeader = StringBuilder()
                    // All Set-Cookie values are joined with ";", so "a=1" and "b=2" become
                    // "a=1;b=2".
                    val setCookieHeadersWithIdx = response.headers
                        .toMultimap()
                        .filter {
                            it.key.startsWith("Set-Cookie", ignoreCase = true)
                        }

                    setCookieHeadersWithIdx.forEach { entry ->
                        cookiesHeader.append(entry.value.joinToString(";"))
                    }

                    if (cookiesHeader.isNotEmpty()) {
                        val cookies = cookiesHeader.toString()
                        newRequest.addHeader("Cookie", cookies)
                        // Add sid if it has been not added in the step before
                        if (cookies.contains("sid=")) {
                            // There is a sid, proceed
                        } else {
                            newRequest.header("X-Chatter-Entity-Encoding", "false")
                                .addHeader("Cookie", "sid=$sessionId")
                        }
                    } else {
                        newRequest.header("X-Chatter-Entity-Encoding", "false")
                            .addHeader("Cookie", "sid=$sessionId")
                    }
                }

                // Retry with new request
                response.close()
                response = chain.proceed(newRequest.build())
            } else {
                // No further redirection
                break
            }
        }

        // Return the final response after handling retries and redirects
        return response
    }
}
