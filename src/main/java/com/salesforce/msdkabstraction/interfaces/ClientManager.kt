package com.salesforce.msdkabstraction.interfaces

import android.app.Activity
import com.salesforce.androidsdk.accounts.UserAccount

/**
 * Abstraction over the AndroidSDK ClientManager.
 */
interface ClientManager {


    /**
     * Synchronously fetch authenticated REST client.
     *
     * @param user Account for which REST client is required.
     * @return RestClient.
     */
    fun peekRestClient(user: UserAccount): RestClient

    /**
     * Delivers the client through the callback. Use one of the peek methods to get it
     * synchronously.
     */
    fun getRestClient(activityContext: Activity?, restClientCallback: RestClientCallback)

    fun peekRestClient(): RestClient

    fun peekUnauthenticatedRestClient(): RestClient

    /**
     * Exposes the wrapped ClientManager for calls this interface does not cover.
     */
    fun getClientManager(): com.salesforce.androidsdk.rest.ClientManager

}
