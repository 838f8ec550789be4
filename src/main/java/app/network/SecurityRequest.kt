package app.network

/**
 * Carries a request's method, path, and optional media type and body as strings.
 */
data class SecurityRequest(val method:String, val path:String, val mediaType:String?, val body:String?)
