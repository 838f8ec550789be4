package app.http

/**
 * The answer to a [NetworkRequest]. A request that got no answer has statusCode -1, no headers
 * and no body.
 */
class NetworkResponse(
    val request: NetworkRequest,
    val statusCode: Int = -1,
    val headers: Map<String, List<String>> = emptyMap(),
    val body: ByteArray? = null
)
