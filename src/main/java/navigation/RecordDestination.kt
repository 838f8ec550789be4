package navigation

import com.salesforce.mobile.extension.sdk.common.models.Destination
import profile.UserProfile

/**
 * A destination that opens a record page, named by the quick action or record it comes from.
 */
data class RecordDestination @JvmOverloads constructor(
    val quickActionName: String?,
    val navigationTarget: NavigationTarget?,
    override val org: UserProfile? = null,
    override val original: Destination? = null
) : Destination {
    /** The quick action and the record, as the sample plugin reads them. */
    val actionName: String? get() = quickActionName
    val record: NavigationTarget? get() = navigationTarget
}
