/*
 * Aggregates registered plugins behind the navigation and lightning interfaces, answering each
 * query by asking the plugins in list order and taking the first that accepts. A NavigationRequest
 * goes through the link validator first, and a rejected request is refused before any plugin is
 * consulted. Screen configs returned by plugins are cached by their fragment, so findFragmentInfo
 * can later map a shown fragment back to the config that produced it. Feature and event lists are
 * concatenated from every plugin that has a lightning part.
 */
package com.salesforce.android.plugins

import android.content.Context
import androidx.fragment.app.Fragment
import app.plugin.base.BetaPluginBase
import app.plugin.base.PluginBase
import app.nav.presentation.ScreenConfig
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.lightning.PluginLightning
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import com.salesforce.mobile.extension.sdk.spi.representation.Representation
import com.salesforce.mobile.extension.sdk.spi.representationtype.RepresentationType
import app.links3.LinkDestinationValidator
import destinations.NavigationRequest

/**
 * A centralized hub that combines the platform API from each package plugin, acting as the communication interface for all plugins.
 */
class PluginCenter() : PluginNavigation, BetaPluginNavigation, PluginLightning {
    /**
     * Order matters here, because earlier plugins win when several can handle the same
     * destination.
     */
    val plugins : MutableList<PluginBase> = mutableListOf() // all registered plugins
    val fragmentInfos: MutableMap<Fragment, ScreenConfig> = mutableMapOf() // fragmentInfoLookup
    /**
     * This is the same map object as fragmentInfos, not a copy, so writes through either name are
     * seen by both.
     */
    val screenConfigs: MutableMap<Fragment, ScreenConfig> get() = fragmentInfos
    val featureRegistry = mutableListOf<PluginLightning>() // registry for plugin featuresList
    val navigationRegistry = mutableMapOf<String, String>()

    /**
     * The list is recomputed on each read, and duplicates across plugins are kept, so two plugins
     * each listing "a" give ["a", "a"].
     */
    override val features: List<String> get() {
        return plugins.filter {
            it.pluginLightning != null
        }.flatMap {
            return@flatMap it.pluginLightning!!.features
        }
    }

    override val navigationEvents: List<String> get() {
        return plugins.filter {
            it.pluginLightning != null
        }.flatMap {
            return@flatMap it.pluginLightning!!.navigationEvents
        }
    }

    /**
     * This returns false on a validator rejection or when no plugin accepts, and the first plugin
     * answering true stops the scan.
     */
    override fun canHandle(destination: Destination): Boolean {
        if (destination is NavigationRequest) {
            // Reject link destinations that the validator does not accept.
            if (!LinkDestinationValidator.isValidDestination(destination)) {
                return false
            }
        }
        for (plugin in plugins) {
            // Comparing with == true treats a plugin with no navigation part as declining.
            if (plugin.pluginNavigation?.canHandle(destination) == true) {
                return true
            }
        }
        return false
    }

    override fun canHandle(destination: Destination, representationType: RepresentationType): Boolean {
        if (destination is NavigationRequest) {
            // Reject link destinations that the validator does not accept.
            if (!LinkDestinationValidator.isValidDestination(destination)) {
                return false
            }
        }
        // Only BetaPluginBase plugins take part in representation-type checks, and plain
        // PluginBase entries are skipped.
        for (plugin in plugins.filterIsInstance<BetaPluginBase>()) {
            if (plugin.betaPluginNavigation?.canHandle(destination, representationType) == true) {
                return true
            }
        }
        return false
    }

    override fun objectTypeAllowlist(): List<String> {
        return listOf()
    }

    override fun destinationFragment(destination: Destination): ScreenConfig? {
        if (destination is NavigationRequest) {
            // Reject link destinations that the validator does not accept.
            if (!LinkDestinationValidator.isValidDestination(destination)) {
                return null
            }
        }

        for (plugin in plugins) {
            // A plugin that accepts but returns null does not end the search, so the next plugin
            // is tried.
            if (plugin.pluginNavigation?.canHandle(destination) == true) {
                plugin.pluginNavigation!!.destinationFragment(destination)?.let {
                    // The config is recorded before returning so that findFragmentInfo can find
                    // it, and nothing in this class removes entries afterwards.
                    this.fragmentInfos[it.fragment] = it
                    return it
                }
            }
        }
        return null
    }

    override fun getRepresentation(
        destination: Destination,
        representationType: RepresentationType,
        hostContext: Context?
    ): Representation? {
        for (plugin in plugins.filterIsInstance<BetaPluginBase>()) {
            if (plugin.betaPluginNavigation?.canHandle(destination, representationType) == true) {
                // This returns whatever the first accepting plugin gives, even null, without
                // trying later plugins.
                return plugin.betaPluginNavigation?.getRepresentation(destination, representationType,  hostContext)
            }
        }
        return null
    }

    fun findFragmentInfo(fragment: Fragment): ScreenConfig? {
        // This returns null for any fragment that was not produced through destinationFragment.
        return this.fragmentInfos[fragment]
    }

    interface PlatformAPIGenerator {
        fun generate(name: String): PlatformAPI
    }
}
