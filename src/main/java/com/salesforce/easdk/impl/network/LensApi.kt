package com.salesforce.easdk.impl.network

/**
 * Both calls send the explore state as a raw string body and return nothing, so failures surface
 * only as exceptions.
 */
interface LensApi {
    /**
     * Creates a new Lens with the provided state.
     * @param requestBody State of the explore journey
     */
    suspend fun createLens(requestBody: String)

    /**
     * Updates the state of the provided Lens.
     * @param lensId Lens Id to update
     * @param requestBody State of the explore journey
     */
    suspend fun updateLens(lensId: String, requestBody: String)
}
