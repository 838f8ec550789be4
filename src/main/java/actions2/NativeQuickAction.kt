/*
 * A Destination that carries a platform action item and the object API name it belongs to, with
 * optional org and original destination.
 */
package actions2

import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.quickactionservice.models.PlatformActionItem
import orgs.UserProfile

data class NativeQuickAction(
    override val org : UserProfile? = null,
    override val original : Destination? = null,

    val objectApiName : String,
    val platformAction : PlatformActionItem

) : Destination
