/*
 * Contract for fetching a type mapping, suspending until a TypeMappingResponse or null comes back,
 * and for exposing an optional observability service and platform API.
 */
package com.salesforce.android.copilotsdkimpl.api

import com.salesforce.android.copilotsdkimpl.data.TypeMappingResponse
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import app.chat.TypeMappingRequest

interface TypeMappingAPI {
    fun getO11yService(): CopilotO11yService?
    fun getPlatformAPI(): PlatformAPI?
    suspend fun fetchTypeMapping(request: TypeMappingRequest): TypeMappingResponse?
}
