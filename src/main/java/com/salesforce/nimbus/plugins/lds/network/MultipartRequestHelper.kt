/*
 * Turns a POST request whose JSON body holds a "namedEntries" array into a multipart form request.
 * makeRequestToSend screens the request, multipartFormRequest asks processBody for the fields and
 * rebuilds the Request with a null body and those fields, and any failure sends the original
 * request unchanged.
 */
package com.salesforce.nimbus.plugins.lds.network

import android.util.Log

import com.salesforce.nimbus.plugins.lds.binarystore.BinaryStore

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

public class MultipartRequestHelper(val binaryStore: BinaryStore) {
    /**
     * Catches every Throwable and returns null, so malformed input becomes an absent value.
     */
    inline fun <T> tryOptional(expr: () -> T): T? {
        return try { expr() } catch (e: Throwable) { null }
    }

    private fun multipartFormRequest(request: Request): Request {
        return try {
            val formFields = processBody(request.body)
            // A body with no "namedEntries" key or an empty array leaves the request as it was.
            return if (formFields == null || formFields.isEmpty()) {
                request
            } else { Request(
                request.method,
                request.path,
                request.headers,
                request.queryParams,
                body = null,
                multipartFormFields = formFields,
                request.priority,
                request.observabilityContext
            ) }
        } catch (throwable: Throwable) {
            // The exception thrown for an undecodable entry ends up here, so one bad entry keeps
            // the whole original request.
            Log.d(TAG, "Unable to create a multipart form request", throwable)
            request
        }
    }

    internal fun makeRequestToSend(request: Request): Request {
        return if (shouldBuildFormDataRequest(request)) {
            multipartFormRequest(request)
        } else {
            request
        }
    }

    internal fun processBody(body: String?): Array<MultipartFormField>? {
        if (body == null) return null

        // Invalid JSON, a non-object root or a non-array "namedEntries" value all give null here.
        val namedEntries = tryOptional {
            Json.parseToJsonElement(body).jsonObject["namedEntries"]?.jsonArray
        }

        if (namedEntries == null) return null

        // Each entry is tried as a name/value text field first, then as a data field resolved
        // through binaryStore; an entry matching neither throws.
        return namedEntries.mapNotNull { jsonValue ->
            tryOptional { Json.decodeFromJsonElement<MultipartStringField>(jsonValue) }
                ?.toMultipartFormField()
                ?: tryOptional { Json.decodeFromJsonElement<MultipartDataField>(jsonValue) }
                    ?.toMultipartFormField(binaryStore)
                ?: throw BodyDecodeException("Unable to decode body field")
        }.toTypedArray()
    }

    internal fun shouldBuildFormDataRequest(request: Request): Boolean {
        // This is only a substring check; for example, a body that mentions "namedEntries" only
        // inside a string still passes, and processBody makes the real decision.
        return request.method == HTTPMethod.POST && (request.body?.contains("namedEntries") ?: false)
    }

    companion object {
        const val TAG = "MultipartRequestHelper"
    }
}
