/*
 * Reads navigation menu rows through a content resolver and returns them as interface-typed menu
 * items keyed by API name. The menu provider first fills a map from the cursor, then each item is
 * copied into a new model object.
 */
package app.bridge4

import android.content.ContentResolver

import com.salesforce.contentproviders.NavigationMenuProvider
import com.salesforce.contentproviders.NavigationProvider
import com.salesforce.mocha.data.NavMenuItem

import logging.AppLogger

class NavigationProviderImpl(private val resolver: ContentResolver) : NavigationProvider {
    override fun flattenedNavigationItems(): HashMap<String, com.salesforce.nitro.interfaces.NavMenuItem> {
        // No projection, selection or sort order is passed, so all columns and rows the provider
        // offers are requested.
        val cursor = resolver.query(NavigationMenuProvider.entitiesUri, null, null, null, null)
        AppLogger.logDebug("cursor $cursor")
        val result: HashMap<String, NavMenuItem> = HashMap()
        NavigationMenuProvider.fillItems(result, cursor)
        val navigationItems: HashMap<String, com.salesforce.nitro.interfaces.NavMenuItem> = HashMap()
        for (item in result.values) {
            val navMenuItemCore = com.salesforce.nitro.data.model.NavMenuItem()
            navMenuItemCore.availableInClassic = true
            navMenuItemCore.apiName = item.apiName
            navMenuItemCore.label = item.label
            // The singular label fills both label fields.
            navMenuItemCore.labelPlural = item.label
            navMenuItemCore.content = item.content
            navMenuItemCore.contentUrl = item.contentUrl
            navMenuItemCore.color = item.color
            navMenuItemCore.largeIconUrl = item.largeIconUrl
            navMenuItemCore.mediumIconUrl = item.mediumIconUrl
            navMenuItemCore.standardType = item.standardType
            navMenuItemCore.itemPosition = item.itemIndex
            // If two items share an API name, the one iterated later replaces the earlier.
            navigationItems[item.apiName] = navMenuItemCore
        }
        return navigationItems
    }
}
