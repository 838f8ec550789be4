/*
 * Maps a NavigationTarget to an entity launchable built from its sObject name and record id,
 * passing the caller's replace flag through; any other destination yields null.
 */
package app.navigation

import app.launch.Launchable
import com.salesforce.android.plugins.navigation.AppNavigator
import com.salesforce.chatter.navigation.EntityLaunchables
import com.salesforce.mobile.extension.sdk.common.models.Destination
import destinations.NavigationTarget

class NavigationRequestNavigator : AppNavigator {

    override fun supportType(): Class<out Destination> = NavigationTarget::class.java

    override fun launchable(destination: Destination, replace: Boolean): Launchable? {
        (destination as? NavigationTarget)?.let {
            val builder = EntityLaunchables.builder()
            builder.sObjectName = it.sObjectName
            builder.setRecordId(it.recordId)
            builder.replace = replace
            return builder.build()
        }
        return null
    }
}
