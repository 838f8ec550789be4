/*
 * Turns a raw query response into a RecordInfo by reading the Id, SobjectType and Name fields of
 * the first entry in its records array. Parsing lives in a companion function, so it needs no
 * instance.
 */
package app.core

import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.cache.CacheExpiryPolicy
import copilot.ui.SwitchLambda

// Reads the first record of a query response into a [RecordInfo].
class RecordParser(val api: PlatformAPI) {
    internal val lazyMapper = lazy(SwitchLambda(this, 29) as () -> CacheExpiryPolicy?)
    
    companion object {
        @JvmStatic
        fun parse(response: ByteArray?): RecordInfo {
            // A null response gives empty id and type strings and a null name instead of failing.
            if (response == null) {
                return RecordInfo("", "", null)
            }
            val mapper = ObjectMapper()
            val node = mapper.readTree(response)
            val records = node.get("records")
            // Only the first record is read. If records is missing, is not an array or is empty,
            // record is null and the same empty result comes back.
            val record = if (records != null && records.isArray) records[0] else null
            val id = record?.get("Id")?.asText() ?: ""
            val type = record?.get("SobjectType")?.asText() ?: ""
            val name = record?.get("Name")?.asText()
            return RecordInfo(id, type, name)
        }
    }
}
