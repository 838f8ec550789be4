/*
 * Takes one field from a record result and posts it, as a string, to the given LiveData.
 */
package app.dalbeDex

import androidx.lifecycle.MutableLiveData
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

internal class FieldValueLoader (
    private val result: Result<Any?>,
    private val fieldName: String,
    private val liveData: MutableLiveData<String>
) {
    public open suspend fun load() {
        // A failed result gives null here and nothing is posted.
        val record = result.getOrNull() as UIAPIRecord?
        if (record != null) {
           // If the field is missing, an empty string is posted.
           val value = record.fields.getOrDefault(fieldName, "")
            liveData.postValue(value.toString())
        }
    }
}
