/*
 * Adapts one held object to several callback and provider interfaces at once. Each constructor
 * stores a `target` and a `kind`. Every override casts `target` to the one type it needs and
 * forwards to it. Which constructor built the instance therefore decides which methods can be
 * called. Calling a method whose type does not match `target` throws instead of returning.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.viewbinding.ViewBinding
import app.assets.ScopeFragment
import app.plugin.base.BetaPluginBase
import app.signal.Signal
import app.eldania.PluginsManager
import app.util3.DashboardTooltip
import com.salesforce.androidsdk.smartstore.config.StoreConfig
import com.salesforce.androidsdk.smartstore.util.SmartStoreLogger
import com.salesforce.androidsdk.util.ResourceReaderHelper
import com.salesforce.core.settings.FeatureManager
import com.salesforce.easdk.impl.analytic.BrowseTabSummary
import com.salesforce.easdk.impl.network.AssetsQueryScope
import app.assets.ScopeAdapter.Callback
import com.salesforce.easdk.impl.ui.browse.tabs.vm.AssetsPagerVM
import com.salesforce.easdk.impl.ui.tooltip.lib.Tooltip
import com.salesforce.easdk.impl.ui.tooltip.lib.Tooltip.TooltipView
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.RootActivity
import com.salesforce.lsdkservice.O11yChildContextProvider
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.representation.Representation
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import com.salesforce.mobilehome.model.MobileHomeFeatures
import com.salesforce.mobilehome.model.SummaryDestination
import com.salesforce.mobilehome.plugin.MobileHomeDelegate
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import mobilehome.bridge.PrivilegedPluginCallback
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import ui.summary.SummaryViewRepresentation as SummaryViewRepresentationType

class DelegateAdapter : Action,
    MobileHomeDelegate, Tooltip.Callback, Callback, ViewBinding,
    O11yChildContextProvider
{

    // Object the interface methods delegate to
    var target: Any? = null
    // Chosen by the constructor; selects the arity handled by apply()
    val kind: Int

    // Leaves `target` null, so every override fails its cast until `target` is assigned.
    constructor() {
        kind = 17
    }

    // Accepts any target, so it is how a `PluginsManager`, `ScopeFragment`, `DashboardTooltip` or
    // `Consumer` reaches the overrides that cast to those types.
    constructor(o: Any?, i: Int) {
        target = o
        kind = i
    }

    // Wraps a `StoreConfig` built from a JSON asset, with `kind` 0.
    constructor(context: Context, assetPath: String) {
        kind = 0
        val config = StoreConfig()

        // Get JSON
        val config_json = ResourceReaderHelper.a(context, assetPath)

        // Parse it
        try {
            // A missing asset gives the config a null array instead of failing.
            if (config_json == null) {
                config.a = null
            } else {
                // Only the "soups" array is kept. Malformed JSON or a missing key throws
                // `JSONException`, which is logged below, and construction still completes.
                config.a = JSONObject(config_json).getJSONArray("soups")
            }
        } catch (e: JSONException) {
            SmartStoreLogger.a("StoreConfig", "Unhandled exception parsing json", e)
        }

        target = config

    }

    // Serves `getCardModel` and `getDefaultDataInfo`, which cast `target` to this callback.
    constructor(privileges: PrivilegedPluginCallback, manager: FeatureManager) {
        target = privileges
        kind = 7
    }

    constructor(bus: EventBus, tabSummary: BrowseTabSummary, assetEntryPoint: String) {
        target = tabSummary
        kind = 10
    }


    // Serves `getRoot`, which returns the first layout argument.
    constructor(rootView: SlidingPaneLayout, listContainer: FragmentContainerView, detailContainer: FragmentContainerView, layout: SlidingPaneLayout) {
        target = rootView
        kind = 14
    }

    // Returns a card only when a beta plugin named in `dataInfo` can render the destination as a
    // `SummaryViewRepresentation` whose `view()` is a View. Every other path returns null.
    override fun getCardModel(
        dataInfo: MobileHomeDataInfo,
        representationType: SummaryViewRepresentationType,
        context: Context?
    ): MobileHomeCardModel? {
        val privileges = target as PrivilegedPluginCallback
        var representation: SummaryViewRepresentation?

        val pluginCenter = privileges.pluginCenter ?: return null
        val plugins = pluginCenter.plugins ?: return null
        // Only the first `BetaPluginBase` whose name equals `pluginName` is tried, so a duplicate
        // name later in the list is never consulted.
        val plugin = plugins.firstOrNull { it is BetaPluginBase && it.name == dataInfo.pluginName } ?: return null
        val destination: Destination = dataInfo.attributes.destination
        val navigation = (plugin as BetaPluginBase).betaPluginNavigation
        if (navigation == null || !navigation.canHandle(destination, representationType)) {
            representation = null
        } else {
            val representation1: Representation? = navigation.getRepresentation(destination, representationType, context)
            representation = representation1 as? SummaryViewRepresentation
            // A null `view()` returns null right away. A non-View result clears `representation`,
            // so the check below also returns null.
            val o = (if (representation != null) representation.view() else null) ?: return null
            if (o !is View) representation = null
        }
        if (representation != null) {
            return MobileHomeCardModel(dataInfo, representation)
        }
        return null
    }

    // Looks up the root activity registered under `name` in the manager's telemetry. It returns
    // null when telemetry or that activity is absent.
    override fun getContext(name: String?): InstrumentationContext? {
        val manager = target as PluginsManager
        val telemetry = manager.telemetry ?: return null
        val activity = telemetry.rootActivities.activities[name] as RootActivity?
        return if (activity != null) activity.childContext else null
    }

    // Builds one entry per beta plugin whose navigation can handle a fresh `SummaryDestination`,
    // in plugin-list order. It returns an empty list when the plugin center or its plugins are
    // null.
    override fun getDefaultDataInfo(representationType: SummaryViewRepresentationType): List<MobileHomeDataInfo> {
        val destination = SummaryDestination()
        val privileges = target as PrivilegedPluginCallback
        val plugins = privileges.pluginCenter?.plugins
        val betaPlugins = if (plugins != null) plugins.filterIsInstance<BetaPluginBase>() else emptyList()
        val arrayList = ArrayList<MobileHomeDataInfo>()
        for (betaPluginBase in betaPlugins) {
            val navigation = betaPluginBase.betaPluginNavigation
            var dataInfo: MobileHomeDataInfo? = null
            if (navigation != null && navigation.canHandle(destination, representationType)) {
                dataInfo = MobileHomeDataInfo(betaPluginBase.name)
            }
            if (dataInfo != null) {
                arrayList.add(dataInfo)
            }
        }
        return arrayList
    }

    override fun getMobileHomeFeatures(): MobileHomeFeatures {
        return MobileHomeFeatures(true)
    }

    override fun getRoot(): View {
        val root = target as SlidingPaneLayout
        return root
    }

    // Closes the dialog only when the view model accepts the scope. Allowing state loss lets the
    // dismiss run even after the fragment's state was saved.
    override fun onScopeSelected(scope: AssetsQueryScope) {
        val fragment = target as ScopeFragment
        if ((fragment.viewModel.value as AssetsPagerVM).selectScope(scope)) {
            fragment.dismissAllowingStateLoss()
        }
    }

    // Marks the tooltip dismissed but leaves `visible` unchanged.
    override fun onTooltipClose(tooltipView: TooltipView?, fromUser: Boolean, containsFocus: Boolean) {
        val tooltip = target as DashboardTooltip
        tooltip.dismissed = true
    }

    // Failure and hiding both reset the tooltip to not visible and not dismissed.
    override fun onTooltipFailed(tooltipView: TooltipView?) {
        val tooltip = target as DashboardTooltip
        tooltip.visible = false
        tooltip.dismissed = false
    }

    override fun onTooltipHidden(tooltipView: TooltipView?) {
        val tooltip = target as DashboardTooltip
        tooltip.visible = false
        tooltip.dismissed = false
    }

    // Showing sets `visible` and clears `dismissed`, so a tooltip closed earlier is no longer
    // treated as dismissed.
    override fun onTooltipShown(tooltipView: TooltipView?) {
        val tooltip = target as DashboardTooltip
        tooltip.visible = true
        tooltip.dismissed = false
    }

    // Sends `Signal.INSTANCE` to the target. The cast is unchecked, so `target` must be a
    // `Consumer`.
    override fun run() {
        (target as Consumer<Any?>).accept(Signal.INSTANCE)
    }
}
