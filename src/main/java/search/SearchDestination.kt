package search

import com.salesforce.mobile.extension.sdk.common.models.Destination
import profile.UserProfile

/**
 * A destination that runs a search for the given text; SearchNavigator hands the text to the
 * current SearchFragment.
 */
data class SearchDestination @JvmOverloads constructor(
    val searchText: String,
    override val org: UserProfile? = null,
    override val original: Destination? = null
) : Destination
