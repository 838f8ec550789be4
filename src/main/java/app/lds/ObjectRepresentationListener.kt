/*
 * Decodes a JSON adapter reply into an LDSObjectRepresentation and converts it with toMCFData to
 * the ObjectRepresentation passed to callback. Null or empty data gives CacheMissException, and an
 * adapter error gives an AnrException built from the error's string form.
 */
package app.lds

import com.salesforce.lsdkservice.dataprovider.LDSObjectRepresentation
import com.salesforce.lsdkservice.dataprovider.LDSResponse
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.nimbus.plugins.lds.adapter.LdsDataListener
import com.salesforce.nimbus.plugins.lds.adapter.LdsError
import app.errors.AnrException
import kotlinx.serialization.json.Json

class ObjectRepresentationListener(
    private val callback: (Result<ObjectRepresentation>) -> Unit,
) : LdsDataListener.LdsDataListenerWithError {
    override fun onData(data: String?): Boolean {
        if (data != null && data.isNotEmpty()) {
            try {
                // A new Json instance configured by JsonConfigurer is built for each reply.
                val rawReponse =
                    Json(builderAction = JsonConfigurer)
                        .decodeFromString(LDSObjectRepresentation.serializer(), data)
                require(rawReponse is LDSResponse<*>)
                val result = rawReponse.toMCFData()
                // If toMCFData yields anything other than an ObjectRepresentation, this require
                // fails and callback receives that IllegalArgumentException as a failure.
                require(result is ObjectRepresentation)
                callback(Result.success(result))
            } catch (error: Exception) {
                callback(Result.failure(error))
            }
        } else {
            callback(Result.failure(CacheMissException()))
        }
        return true
    }

    override fun onError(error: LdsError) {
        callback(Result.failure(AnrException(error.toString())))
    }
}
