package navigation

import com.salesforce.mobile.extension.sdk.common.models.Destination
import profile.UserProfile

/**
 * A destination reached by firing an action, such as "force:createRecord", with its parameters.
 */
data class ActionDestination @JvmOverloads constructor(
    val pathType: String,
    val parameters: Map<String, Any?>,
    override val org: UserProfile? = null,
    override val original: Destination? = null
) : Destination {

    /** The action fired, as the navigators match it. */
    val actionName: String
        get() = pathType

    val name: String
        get() = pathType

    val params: Map<String, Any?>
        get() = parameters

    val action: String get() = pathType
    val inputs: Map<String, Any?> get() = parameters
}
