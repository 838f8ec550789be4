package navigation

import com.salesforce.mobile.extension.sdk.common.models.Destination
import org.json.JSONException
import org.json.JSONObject
import profile.UserProfile

/**
 * A destination given as a page reference: a JSON object with a "type" and, as the page needs,
 * "attributes" and "state". Plugins and navigators claim it by the JSON's type.
 */
data class PageReference @JvmOverloads constructor(
    private val json: String,
    override val org: UserProfile? = null,
    override val original: Destination? = null
) : Destination {

    /** The page reference's JSON. */
    fun jsonString(): String? = json

    /** The page reference's JSON, under the name the plugin navigators read it by. */
    fun pageReference(): String? = json

    /** The page reference's JSON, as it is written out for the bridge. */
    fun rawJson(): String? = json

    fun toJson(): String = json

    /** The page reference's JSON, under the name the host navigator reads its "type" by. */
    fun payload(): String? = json

    /** The page reference's JSON, under the name the home builder navigation reads it by. */
    val description: String?
        get() = json

    companion object {

        /**
         * The companion under the names its callers hand it to the PageReferenceFactory helpers
         * by.
         */
        val parser: Companion
            get() = this
        val factory: Companion
            get() = this
        val companion: Companion
            get() = this
        val DEFAULT: Companion
            get() = this
        val NAVIGATION: Companion
            get() = this
        val type: Companion
            get() = this
        val TOAST: Companion
            get() = this
        val HOME_PAGE: Companion
            get() = this

        /** The page reference for [json], or null when [json] is not a JSON object. */
        @JvmStatic
        fun fromJson(json: String): PageReference? =
            try {
                JSONObject(json)
                PageReference(json)
            } catch (e: JSONException) {
                null
            }

        @JvmStatic
        fun create(json: String): PageReference? = fromJson(json)

        @JvmStatic
        fun parse(data: String): PageReference? = fromJson(data)

        @JvmStatic
        fun fromJsonString(json: String): PageReference? = fromJson(json)

        /** The page reference for the text of a JSON object the caller already holds. */
        @JvmStatic
        fun fromPageReferenceJson(json: String): PageReference = PageReference(json)
    }
}
