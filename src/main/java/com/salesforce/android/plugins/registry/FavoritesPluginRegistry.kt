/*
 * Always-on registry for FavoritesPlugin: isOn is a stored true, so no flag or setting can turn it
 * off.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.base.FavoritesPlugin
import app.plugin.base.PluginBase

class FavoritesPluginRegistry : PluginRegistry {
    override val name: String = "FavoritesPlugin"
    override val isOn: Boolean = true
    override fun plugin(api: PlatformAPI): PluginBase = FavoritesPlugin(api)
}
