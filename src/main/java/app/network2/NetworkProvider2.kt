/*
 * Adapts the platform's network and user context to the EaSdkNetworkProvider interface. Requests
 * are first converted by toNetworkRequest and then handed to platformApi.network. sendAsync
 * reports back through TaggedLambda, which wraps the platform response in a
 * NetworkResponseAdapter. sendSync blocks on a latch until its callback counts down, then reads
 * the shared atomic reference. The URL service and user are each resolved once, lazily, through
 * LazyUserSupplier.
 */
package app.network2

import com.salesforce.easdk.api.network.EaNetworkResponse
import com.salesforce.easdk.api.provider.EaSdkNetworkProvider
import com.salesforce.easdk.impl.network.EaCompletionAdapter
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.constants.EaUser
import app.constants.HttpMethod
import app.constants.NetworkRequest2
import app.http.NetworkRequest
import app.http.HttpMethod as RequestMethod
import search.screens.SearchResultsContent as ResponseLatchCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.NoWhenBranchMatchedException

class NetworkProvider2(val platformApi: PlatformAPI) : EaSdkNetworkProvider {
    override fun getUser(): EaUser {
        return user.value
    }

    /**
     * If the platform exposes no network, nothing is sent and the completion is not called.
     */
    override fun sendAsync(request: NetworkRequest2, completion: EaCompletionAdapter) {
        platformApi.network?.perform(
            toNetworkRequest(
                request
            ), TaggedLambda(completion, 0));
    }

    override fun sendSync(request: NetworkRequest2): EaNetworkResponse {
        val latch = CountDownLatch(1)
        // Starts as EaNetworkResponse.EMPTY, which is what is returned if nothing replaces it.
        val atomicReference = AtomicReference<EaNetworkResponse>(EaNetworkResponse.EMPTY)
        platformApi.network?.perform(
            toNetworkRequest(
                request
            ), { response, error -> ResponseLatchCallback(1, atomicReference, latch).invoke(response, error) });
        try {
            latch.await()
        } catch (e: InterruptedException) {
            // An interrupt is logged but not rethrown, so the method still returns whatever the
            // reference holds at that moment.
            platformApi.logger?.e(e.message ?: "", e)
        } finally {
            // Counting down in finally leaves the latch at zero whether the wait ended normally or
            // by interrupt.
            latch.countDown()
        }
        return atomicReference.get()
    }

    val urlService: Lazy<Any?> = lazy { LazyUserSupplier(this, 0).invoke() }
    /**
     * The cast holds because kind 1 always returns an EaUser; the first access also forces
     * urlService.
     */
    val user: Lazy<EaUser> = lazy { LazyUserSupplier(this, 1).invoke() as EaUser }

    private fun toNetworkRequest(request: NetworkRequest2): NetworkRequest {
        val networkRequest2Method: RequestMethod =
            when (request.method) {
                app.constants.HttpMethod.GET -> RequestMethod.GET
                app.constants.HttpMethod.POST -> RequestMethod.POST
                app.constants.HttpMethod.DELETE -> RequestMethod.DELETE
                app.constants.HttpMethod.PATCH -> RequestMethod.PATCH
                else -> throw NoWhenBranchMatchedException()
            }

        val jsonString = request.jsonBody
        // The JSON content type is set only for a POST with a non-empty body. A PATCH with a JSON
        // body still sends its bytes but no content type. A POST with "" gets an empty type and a
        // zero-length body.
        val netReq2ContentType =
            if (networkRequest2Method == RequestMethod.POST && jsonString.isNotEmpty()) {
                "application/json; charset=utf-8"
            } else ""
        val netReq2Content = jsonString.toByteArray(Charsets.UTF_8)

        // Query parameters are always sent empty, and the request's headers are passed through as
        // they are.
        return NetworkRequest(
            networkRequest2Method,
            request.path,
            emptyMap<String,String>(),
            netReq2Content,
            netReq2ContentType,
            request.headers
        )
    }
}
