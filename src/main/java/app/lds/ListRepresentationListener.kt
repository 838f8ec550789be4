/*
 * Decodes a JSON adapter reply into an LDSListRepresentation, maps it through toMCFData to a
 * ListRepresentation and reports that to callback. Null or empty data is reported as
 * CacheMissException, and adapter errors as an AnrException carrying the error's text.
 */
package app.lds

import com.salesforce.lsdkservice.dataprovider.LDSListRepresentation
import com.salesforce.lsdkservice.dataprovider.LDSResponse
import com.salesforce.mobilecustomization.components.data.models.ListRepresentation
import com.salesforce.nimbus.plugins.lds.adapter.LdsDataListener
import com.salesforce.nimbus.plugins.lds.adapter.LdsError
import app.errors.AnrException
import kotlinx.serialization.json.Json

class ListRepresentationListener(
    private val callback: (Result<ListRepresentation>) -> Unit,
) : LdsDataListener.LdsDataListenerWithError {
    override fun onData(data: String?): Boolean {
        if (data != null && data.isNotEmpty()) {
            try {
                val rawReponse =
                    Json(builderAction = JsonConfigurer)
                        .decodeFromString(LDSListRepresentation.serializer(), data)
                // A failed require throws IllegalArgumentException, and the catch below turns it
                // into a failure result instead of letting it escape onData.
                require(rawReponse is LDSResponse<*>)
                val result = rawReponse.toMCFData()
                require(result is ListRepresentation)
                callback(Result.success(result))
            } catch (error: Exception) {
                callback(Result.failure(error))
            }
        } else {
            callback(Result.failure(CacheMissException()))
        }
        // True is returned on every path, failures included.
        return true
    }

    override fun onError(error: LdsError) {
        callback(Result.failure(AnrException(error.toString())))
    }
}
