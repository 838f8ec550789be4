package app.http

/**
 * One request to the org's server, as the platform's network performs it. The path is relative
 * to the instance; queryParams are added to it as "key=value" pairs, and headers are sent on top
 * of the session's own.
 */
data class NetworkRequest(
    val method: HttpMethod,
    val path: String,
    val queryParams: Map<String, Any?> = emptyMap(),
    val body: ByteArray? = null,
    val contentType: String? = null,
    val headers: Map<String, String>? = null,
    /** Whether the request goes to the SFAP services, which take a JWT instead of the session. */
    val requiresSFAPAuthentication: Boolean = false
) {
    /** The extra headers under the name the request mappers read. */
    val additionalHttpHeaders: Map<String, String>?
        get() = headers

    /** The request's address as messages name it: its path under the instance. */
    val url: String
        get() = path
}
