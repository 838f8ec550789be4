/*
 * Looks up caller ID records whose phone, mobile, home, other or assistant phone field matches the
 * given number, by running one Smart SQL query over the CallerIdRecords soup. The query goes
 * through the injected selbeDexService, or a new TelemetryServicePlugin when none is set. Entries
 * are decoded leniently into CallerIdRecord objects, and the query cursor is then closed.
 */
package app.callerid

import kotlinx.serialization.serializer
import com.salesforce.calleridservice.model.CallerIdRecord
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec
import com.salesforce.smartstoreservice.SelbeDexService
import encoders.extractDigits
import kotlin.reflect.typeOf
import org.json.JSONObject
import app.telemetry.TelemetryServicePlugin
import kotlinx.serialization.json.Json

object CallerIdLookup {
    var selbeDexService: SelbeDexService? = null

    fun findCallerIdRecords(phone: String): ArrayList<CallerIdRecord> {
        val service = selbeDexService ?: TelemetryServicePlugin()
        // The result of extractDigits is wrapped in double quotes so the query compares it as a
        // string literal in each of the five conditions.
        val phoneDigits = "\"${phone.extractDigits()}\""

        val smartSql = """
        select {CallerIdRecords:_soup} from {CallerIdRecords} where
            {CallerIdRecords:phone} = $phoneDigits or
            {CallerIdRecords:mobilePhone} = $phoneDigits or
            {CallerIdRecords:homePhone} = $phoneDigits or
            {CallerIdRecords:otherPhone} = $phoneDigits or
            {CallerIdRecords:assistantPhone} = $phoneDigits
        """.trimIndent()

        val querySpec = SalesforceQuerySpec.allRecords(50, smartSql)!!

        val records = ArrayList<CallerIdRecord>()
        // Only currentPageOrderedEntries of this single response is read, so entries on any later
        // page are never fetched.
        val response = service.querySoup(querySpec)
        val jsonResponse = JSONObject(response.toString())
        val cursorId = jsonResponse.getInt("cursorId")
        try {
            val resultsArray = jsonResponse.getJSONArray("currentPageOrderedEntries")

            val jsonLenient = Json(builderAction = JsonConfigurer)
            for (i in 0..<resultsArray.length()) {
                // Each entry is an array whose first element is the selected _soup object.
                val recordObj = resultsArray.getJSONArray(i).getJSONObject(0)
                // JsonConfigurer ignores unknown keys, so extra soup fields don't fail decoding;
                // any other decode error propagates to the caller after the finally block.
                records.add(jsonLenient.decodeFromString(jsonLenient.serializersModule.serializer(typeOf<CallerIdRecord>()), recordObj.toString()) as CallerIdRecord)
            }
        } finally {
            // The cursor is closed whether or not every entry parses.
            service.closeCursor(cursorId)
        }
        return records
    }
}
