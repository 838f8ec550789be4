package com.salesforce.nimbus.plugins.lds.adapter

import android.util.Log

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Bridge the gap between sending a single, known error issue as a string, and receiving a data class with
 * a list of known errors.
 *
 * @receiver [LdsDataListener] to forward errors to
 * @param message error message returned from JS. Format is undefined by the time we get it. May be a list or a
 * single item. Items may be a [LdsError] class member. Alternately, we may get a JSON string representing an
 * arbitrary GraphQL error object from a GraphQL server.
 */
fun LdsDataListener.handleOnError(message: String) {
    // The JS wire adapter layer can send two different kinds of errors:
    // One format is a list, of LdsError errors or raw GraphQL error objects.
    // The other is directly an LdsError item.
    // We need to try both formats and then always send it back to the error listener side as a list.
    val errorList = try {
        // If we can parse message as a list, we'll get a list out
        Json.decodeFromString(ListSerializer(LdsErrorSerializer()), message)
    } catch (e: SerializationException) {
        // Reached only when the message is not a list; any failure of this second parse falls back
        // to a wire error, so parsing never escapes.
        try {
            // If we can parse message as an LdsError, make it a list with just one element.
            listOf(Json.decodeFromString(LdsErrorSerializer(), message))
        } catch (e: Exception) {
            // Otherwise, wrap the raw error message in an LdsWireError.
            listOf(LdsError.LdsWireError(message))
        }
    } catch (e: Exception) {
        // Non-serialization failures of the list parse skip the single-item attempt and go
        // straight to the raw wrapper.
        Log.d(
            "LdsDataListener", "Unable to parse error: $message\n${e.message}"
        )
        listOf(LdsError.LdsWireError(message))
    }

    try {
        // Listeners of any other type drop the error silently.
        when (this) {
            is LdsDataListener.LdsDataListenerWithErrors -> onError(errorList)
            is LdsDataListener.LdsDataListenerWithError -> onError(errorList.first() as LdsError)
            else -> {}
        }
    } catch (e: Exception) {
        // An empty JSON list reaches here, because first() throws on it. Failures inside the
        // listener's onError also land here.
        Log.e("LdsDataListener", "Unable to parse error: $message", e)
        // Rethrown after logging so the caller still sees the failure.
        throw e
    }
}
