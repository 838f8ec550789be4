/*
 * Decodes a JSON adapter reply into RecordRepresentation, whose toMCFData gives a UIAPIRecord that
 * is then reported to callback. Missing data is reported as CacheMissException and adapter errors
 * as AnrException.
 */
package app.lds

import com.salesforce.lsdkservice.dataprovider.LDSResponse
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.nimbus.plugins.lds.adapter.LdsDataListener
import com.salesforce.nimbus.plugins.lds.adapter.LdsError
import app.errors.AnrException
import kotlinx.serialization.json.Json

class UiApiRecordListener(
    private val callback: (Result<UIAPIRecord>) -> Unit,
) : LdsDataListener.LdsDataListenerWithError {
    override fun onData(data: String?): Boolean {
        if (data != null && data.isNotEmpty()) {
            try {
                val rawReponse =
                    Json(builderAction = JsonConfigurer).decodeFromString(RecordRepresentation.serializer(), data)
                require(rawReponse is LDSResponse<*>)
                val result = rawReponse.toMCFData()
                require(result is UIAPIRecord)
                callback(Result.success(result))
            } catch (error: Exception) {
                callback(Result.failure(error))
            }
        } else {
            callback(Result.failure(CacheMissException()))
        }
        return true
    }

    /**
     * The LdsError's string form becomes the AnrException message.
     */
    override fun onError(error: LdsError) {
        callback(Result.failure(AnrException(error.toString())))
    }
}
