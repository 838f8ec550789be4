package navigation

import com.salesforce.mobile.extension.sdk.common.models.Destination
import profile.UserProfile

/**
 * A destination that opens an object's home, such as the contacts list, optionally at the page
 * a page reference JSON describes.
 */
data class ContactNavigationRequest @JvmOverloads constructor(
    val name: String,
    val pageReferenceJson: String? = null,
    override val org: UserProfile? = null,
    override val original: Destination? = null
) : Destination {

    /** A set bit of mask (2 for the page reference) leaves that argument out. */
    constructor(name: String, pageReferenceJson: String?, mask: Int) : this(
        name,
        if (mask and 2 != 0) null else pageReferenceJson,
        null,
        null
    )

    /** The API name of the object whose home is opened. */
    val entityName: String
        get() = name
    val apiName: String get() = name
    val tabName: String get() = name
}
