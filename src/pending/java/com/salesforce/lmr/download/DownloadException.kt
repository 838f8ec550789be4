package com.salesforce.lmr.download

/**
 * Failures of fetching a resource, module or binary from the server, or of saving it to disk.
 */
sealed class DownloadException(message: String?, cause: Throwable?) : Exception(message, cause) {

    class NetworkException(message: String? = null, cause: Throwable? = null) : DownloadException(message, cause)

    class HttpStatusException(val statusCode: Int, val body: String?) :
        DownloadException("HTTP status $statusCode: ${body.orEmpty()}", null)

    class InvalidResponseException(message: String? = null, cause: Throwable? = null) : DownloadException(message, cause)

    class TooManyRedirectsException(message: String? = null) : DownloadException(message, null)

    class ResourceSaveException(message: String? = null, cause: Throwable? = null) : DownloadException(message, cause)
}
