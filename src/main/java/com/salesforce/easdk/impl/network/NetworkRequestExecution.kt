package com.salesforce.easdk.impl.network

import app.constants.ApiExceptionFactory
import app.constants.NetworkRequest2
import app.runtime.JsonMapper
import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.easdk.api.EaSdkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the request through the host's network provider on the IO dispatcher and reads the
 * response body as a T. A failed response throws the error it carries (or one naming the path and
 * status); a body that reads as nothing throws too.
 */
internal suspend inline fun <reified T> NetworkRequest2.execute(): T = withContext(Dispatchers.IO) {
    val response = EaSdkManager.getNetworkProvider().sendSync(this@execute)
    if (!response.isSuccess) {
        throw ApiExceptionFactory.fromResponse(response)
            ?: ApiException("Api request failed, $path", response.statusCode.toString())
    }
    JsonMapper.instance.readValue(response.body, object : TypeReference<T>() {})
        ?: throw NullPointerException("Unable to parse response, $path")
}
