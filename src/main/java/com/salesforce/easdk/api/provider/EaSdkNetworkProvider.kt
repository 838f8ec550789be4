package com.salesforce.easdk.api.provider

import app.constants.EaUser
import app.constants.NetworkRequest2 as NetworkRequest
import com.salesforce.easdk.api.network.EaNetworkResponse
import com.salesforce.easdk.impl.network.EaCompletionAdapter

/**
 * Client hooks the SDK uses to send its network requests as a given user.
 */
interface EaSdkNetworkProvider {

    /**
     * Provide an EaUser object representing who the requests are made on behalf of.
     *
     * @return An EaUser object representing who the requests are made on behalf of.
     */
    fun getUser(): EaUser

    /**
     * This should make the call synchronously, and return a response
     *
     * @param request a NetworkRequest
     *
     * @return the EaNetworkResponse
     */
    fun sendSync(request: NetworkRequest): EaNetworkResponse

    /**
     * This should call the NetworkRequest asynchronously, with a callback with the Result
     *
     * @param request a NetworkRequest
     * @param completion unit of work to execute
     */
    fun sendAsync(request: NetworkRequest, completion: com.salesforce.easdk.impl.network.EaCompletionAdapter)
}
