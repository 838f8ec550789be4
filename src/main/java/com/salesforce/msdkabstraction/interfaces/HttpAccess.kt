package com.salesforce.msdkabstraction.interfaces

import okhttp3.OkHttpClient

/**
 * A HttpAccess can vend configured OkHttpClient Builder
 */
interface HttpAccess {
    /**
     * Nullable, so callers have to handle the case where no builder is available.
     */
    val okHttpClientBuilder: OkHttpClient.Builder?
}
