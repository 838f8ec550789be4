/*
 * Holds relative path prefixes for the analytics, wave and favorites endpoints.
 */
package com.salesforce.easdk.impl.network

internal object ApiUrlTemplate {
    const val BASE_URL = "services/data/v64.0/analytics"
    const val DEPRECATED_BASE_URL = "services/data/v64.0/wave"

    const val FAVORITES_URL = "services/data/v64.0/ui-api/favorites"
}
