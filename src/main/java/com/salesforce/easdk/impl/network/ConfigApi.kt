/*
 * Declares a suspending fetch of the UI configuration, which may return null.
 */
package com.salesforce.easdk.impl.network

import com.salesforce.easdk.impl.data.UIConfig

interface ConfigApi {
    suspend fun getUIConfig(): UIConfig?
}
