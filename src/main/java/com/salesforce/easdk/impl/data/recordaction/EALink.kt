package com.salesforce.easdk.impl.data.recordaction

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Represents a generic link in Analytics, that native code needs to parse to perform an action.
 * Supported types: SFRecordLink and EALink.UrlLink
 */
@Keep
sealed class EALink : Serializable {

    /**
     * A link that carries a raw URL string and nothing else; the URL is kept exactly as given.
     */
    data class UrlLink(val url: String) : EALink()

    /**
     * Represents a link to a platform record.
     *
     * @param recordId: String, ID of a record,
     */
    data class SFRecordLink(val recordId: String, val orgId: String = "") : EALink()
}
