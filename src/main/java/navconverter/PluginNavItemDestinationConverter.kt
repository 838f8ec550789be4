package navconverter

import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.nitro.interfaces.NavMenuItem
import com.salesforce.plugins.converter.PluginNavItemDestinationConverting
import pagereference.PageReferenceFactory

/**
 * Converts a navigation menu item into the plugins' destination: the page that its page reference
 * names, or none when it has no page reference.
 */
class PluginNavItemDestinationConverter : PluginNavItemDestinationConverting {

    override fun destination(navItem: NavMenuItem): Destination? =
        navItem.pageReference?.takeIf { it.isNotBlank() }?.let { PageReferenceFactory.create(it) }
}
