package app.network3

import app.http.NetworkRequest
import app.http.NetworkResponse
import com.salesforce.msdkabstraction.interfaces.AsyncRequestCallback
import com.salesforce.msdkabstraction.interfaces.RestRequest
import com.salesforce.msdkabstraction.interfaces.RestResponse

/**
 * Hands the rest client's answer to a [SecureNetwork.perform] completion: a response becomes a
 * NetworkResponse of the request that was performed, and an error is passed on as it is.
 */
class RestCallbackAdapter(
    val request: NetworkRequest,
    val completion: (NetworkResponse?, Throwable?) -> Unit
) : AsyncRequestCallback {

    override fun onSuccess(request: RestRequest?, response: RestResponse?) {
        completion(
            response?.let { NetworkResponse(this.request, it.getStatusCode(), it.getAllHeaders(), it.asBytes()) },
            null
        )
    }

    override fun onError(exception: Exception?) {
        completion(null, exception)
    }

    companion object {
        /** The form for a completion that always takes a response: an error comes with a no-answer NetworkResponse. */
        operator fun invoke(request: NetworkRequest, completion: (NetworkResponse, Throwable?) -> Unit) =
            RestCallbackAdapter(request) { response, error -> completion(response ?: NetworkResponse(request), error) }
    }
}
