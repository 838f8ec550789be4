/*
 * Registers the search plugin, which is always on, building a SearchPlugin around the given
 * platform API.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase
import search.plugin.SearchPlugin

class SearchPluginRegistry : PluginRegistry {

    override val name = "SearchPlugin"

    override val isOn: Boolean get() {
        return true
    }

    override fun plugin(api: PlatformAPI): PluginBase = SearchPlugin(api)
}
