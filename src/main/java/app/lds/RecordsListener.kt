/*
 * Decodes a JSON adapter reply as LDSRecordsRepresentation, converts it with toMCFData and reports
 * the resulting list to callback. Empty or null data gives CacheMissException, and adapter errors
 * give an AnrException built from the error's string form.
 */
package app.lds

import com.salesforce.lsdkservice.dataprovider.LDSRecordsRepresentation
import com.salesforce.lsdkservice.dataprovider.LDSResponse
import com.salesforce.nimbus.plugins.lds.adapter.LdsDataListener
import com.salesforce.nimbus.plugins.lds.adapter.LdsError
import app.errors.AnrException
import kotlinx.serialization.json.Json

class RecordsListener(
    private val callback: (Result<List<*>>) -> Unit,
) : LdsDataListener.LdsDataListenerWithError {
    override fun onData(data: String?): Boolean {
        if (data != null && data.isNotEmpty()) {
            try {
                val rawReponse =
                    Json(builderAction = JsonConfigurer)
                        .decodeFromString(LDSRecordsRepresentation.serializer(), data)
                require(rawReponse is LDSResponse<*>)
                val result = rawReponse.toMCFData()
                // Only being a List is checked here, not the type of its elements.
                require(result is List<*>)
                callback(Result.success(result))
            } catch (error: Exception) {
                // Exceptions from decoding, from either require or from the success callback
                // itself land here and are passed to callback as a failure.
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
