/*
 * Decodes a UTF-8 JSON body into list views by pulling out its "listviews" array and decoding that
 * with kotlinx.serialization.
 */
package app.contacts3

import com.salesforce.contacts.model.ContactListview
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.json.JSONObject

class ListViewParser {
    private val json = Json { ignoreUnknownKeys = true }

    fun parseListViews(body: ByteArray): List<ContactListview> {
        val jsonString = String(body, Charsets.UTF_8)
        val list = JSONObject(jsonString).optJSONArray("listviews")
        if (list != null) {
            return json.decodeFromString(
                ListSerializer(ContactListview.serializer()),
                list.toString()
            )
        }
        // A body without "listviews" gives an empty list, and a body that isn't a JSON object
        // throws from JSONObject.
        return emptyList()
    }

    companion object
}
