/*
 * Holds the platform API, a lenient JSON decoder and a lazily created disk cache, which the layout
 * loader and field mapper share. It also fills cache-key templates with the object name and
 * decodes raw layout responses.
 */
package app.contacts3

import com.salesforce.contacts.model.CompactLayout
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import org.json.JSONObject
import kotlinx.serialization.json.Json

class ContactLayoutRepository(
    val api: PlatformAPI
) {

    companion object {
        const val OBJECT_API_NAME = "Contact"
    }

    val json: Json =
        Json(builderAction = JsonConfigurer)

    val cache by lazy {
        getDiskHelper(api)
    }

    fun parseLayout(response: ByteArray): CompactLayout {
       val  json = JSONObject(response.toString(Charsets.UTF_8))
       // JSONObject.get throws when the "Contact" key is absent; that value is re-serialized and
       // decoded leniently.
       var contactKey = json.get("Contact")
       return this.json.decodeFromString(
            CompactLayout.serializer(),
            contactKey.toString()
        )

    }

    /**
     * Fills the template's %s, so "%s_Compact_Layout_Key" becomes "Contact_Compact_Layout_Key".
     */
    fun cacheKey(format: String): String = format.format(
        OBJECT_API_NAME
    )
}
