package app.destinations

import com.salesforce.mobile.extension.sdk.common.models.Destination
import profile.UserProfile

/**
 * A destination that opens a quick action, given as its page reference JSON (the action's name
 * under "attributes"."actionName"). Priming reads the JSON to warm the action's page.
 */
data class QuickActionDestination @JvmOverloads constructor(
    private val json: String?,
    override val org: UserProfile? = null,
    override val original: Destination? = null
) : Destination {

    /** The quick action's page reference JSON. */
    fun json(): String? = json
}
