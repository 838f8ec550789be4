/*
 * Records which browse actions happened between start and end and logs them as one "Browse
 * Summary" interaction event. The on-callbacks set flags in a shared attribute map. start resets
 * that map to the defaults while keeping the selected tab, and end logs it once, so another start
 * is needed before the next log.
 */
package app.analytics3

import app.factory.ViewType
import com.salesforce.easdk.impl.analytic.BrowseTabSummary

class BrowseSummary : BrowseTabSummary {
    companion object {
        private val defaultAttributes = mapOf(
                "Asset Tab" to "Dashboards",
                "Browsed App" to "No",
                "Browsed Folder" to "No",
                "Opened Asset" to "No",
                "Performed Search" to "No"
        )
    }

    override val eventName: String
        get() = "Browse Summary"

    private val attributes: MutableMap<String, String> =  defaultAttributes.toMutableMap()
    private var started = false

    override fun end() {
        // An end without a matching start, or a second end, logs nothing.
        if (!started) return
        started = false
        EventLogger2.logInteraction(ViewType.CRMA, eventName, attributes)
    }

    override fun onBrowsedApp() {
        attributes["Browsed App"] = "Yes"
    }

    override fun onBrowsedFolder() {
        attributes["Browsed Folder"] = "Yes"
    }

    override fun onOpenedAsset() {
        attributes["Opened Asset"] = "Yes"
    }

    override fun onPerformedSearch() {
        attributes["Performed Search"] = "Yes"
    }

    override fun onTabSelected(tabName: String) {
        attributes["Asset Tab"] = tabName
    }

    override fun start() {
        if (started) return
        started = true
        // Read before clearing so that a tab chosen earlier through onTabSelected survives the
        // reset.
        val assetTab = attributes["Asset Tab"]

        attributes.clear()
        attributes.putAll(defaultAttributes)
        attributes["Asset Tab"] = assetTab ?: "Dashboards"
    }
}
