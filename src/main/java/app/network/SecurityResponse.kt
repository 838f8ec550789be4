package app.network

/**
 * Bundles a response's status code, optional body and error, and a success flag.
 */
data class SecurityResponse(val httpCode:Int, val body:String?, val error: Throwable?, val successful:Boolean)
