package navigation

import com.salesforce.mobile.extension.sdk.common.models.Destination
import profile.UserProfile

/**
 * A record to open: its id and, when known, its object type. Plugins claim a record by these two
 * fields; org and original are null unless the caller names them.
 */
data class NavigationTarget(
    val recordId: String,
    val objectType: String? = null,
    override val org: UserProfile? = null,
    override val original: Destination? = null
) : Destination {

    /** The form the search screens use: the id and type of the hit. */
    constructor(targetID: String, targetType: String?) : this(targetID, targetType, null, null)

    /**
     * The form with a defaults mask: bit 2 (objectType), 4 (org) or 8 (original) takes the
     * default; the other arguments are used as given.
     */
    constructor(
        recordId: String,
        objectType: String?,
        org: UserProfile?,
        original: Destination?,
        mask: Int
    ) : this(
        recordId,
        if (mask and 2 != 0) null else objectType,
        if (mask and 4 != 0) null else org,
        if (mask and 8 != 0) null else original
    )

    /**
     * The record page's own page reference JSON when the caller has one; null when the target is
     * known only by its id and type.
     */
    var pageReference: String? = null

    /** Report plugins read the record id as the report id. */
    val reportId: String
        get() = recordId

    /** The name a card of this target is logged under: its object type. */
    val name: String?
        get() = objectType

    /** The record this target points at, as the mobile home cards log it. */
    val target: String?
        get() = recordId

    /** The API name of the record's object, as the record page navigator reads it. */
    val sObjectName: String?
        get() = objectType
    val objectHome: String? get() = objectType

    companion object
}

/**
 * The destination a page reference JSON describes, such as {"type": "native__backNavigation"};
 * null when the JSON does not parse.
 */
fun NavigationTarget.Companion.fromJson(json: String): Destination? = PageReference.fromJson(json)
