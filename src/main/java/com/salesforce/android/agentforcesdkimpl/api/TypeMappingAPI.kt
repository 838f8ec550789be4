/*
 * Declares a suspending type-mapping fetch for a request that may yield null, next to optional
 * observability and platform service handles.
 */
package com.salesforce.android.agentforcesdkimpl.api

import app.chat.TypeMappingRequest
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.data.TypeMappingResponse
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

interface TypeMappingAPI {
    val o11yService: CopilotO11yService?

    val platformAPI: PlatformAPI?
    suspend fun fetchTypeMapping(request: TypeMappingRequest) : TypeMappingResponse?
}
