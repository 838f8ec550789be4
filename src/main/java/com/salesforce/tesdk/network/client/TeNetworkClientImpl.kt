package com.salesforce.tesdk.network.client

import app.http.NetworkResponse
import app.network.response.SessionUser
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import http.NetworkRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The TE SDK's network client over the plug-in's platform API, which TESdkPlugin sets in
 * TeNetworkClientManager: requests go through the platform's network, the user is the platform's.
 */
class TeNetworkClientImpl(private val api: PlatformAPI) : TeNetworkClient {

    override suspend fun sendSync(request: NetworkRequest): NetworkResponse = suspendCoroutine { continuation ->
        if (api.network == null) {
            continuation.resumeWithException(IllegalStateException("No network for ${request.path}"))
            return@suspendCoroutine
        }
        sendAsync(request) { response, error ->
            if (response != null) continuation.resume(response)
            else continuation.resumeWithException(error ?: IllegalStateException("No response for ${request.path}"))
        }
    }

    override fun sendAsync(request: NetworkRequest, completion: (NetworkResponse?, Throwable?) -> Unit) {
        // As the analytics SDK's provider: with no network nothing is sent.
        api.network?.perform(request, completion)
    }

    override fun getCurrentUser(): SessionUser? {
        val user = api.userContext ?: return null
        return SessionUser(user.userId ?: return null, user.profile?.orgId.orEmpty(), user.email.orEmpty(), user.displayName.orEmpty())
    }
}
