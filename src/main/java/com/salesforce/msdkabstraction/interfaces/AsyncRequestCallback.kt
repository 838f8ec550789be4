package com.salesforce.msdkabstraction.interfaces

/**
 * Receives the result of a RestClient.sendAsync call.
 */
interface AsyncRequestCallback {
    fun onSuccess(request: RestRequest?, response: RestResponse?)

    /**
     * Called if there's an exception.
     */
    fun onError(exception: Exception?)
}
