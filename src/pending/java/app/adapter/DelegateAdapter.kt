package app.adapter

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import androidx.camera.core.imagecapture.ImageCaptureControl
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.fragment.app.FragmentContainerView
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.viewbinding.ViewBinding
import app.adapters.TaggedCallbackAdapter
import app.assets.ScopeFragment
import app.camera.Camera2Control
import app.encoder.EncoderConfig
import app.encoder.ObjectWriter
import app.encoding.ScanResultCode
import app.plugin.base.BetaPluginBase
import app.signal.Signal
import app.eldania.PluginsManager
import app.util3.DashboardTooltip
import com.google.android.gms.tasks.OnFailureListener
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.encoders.DataEncoder
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import com.salesforce.androidsdk.smartstore.config.StoreConfig
import com.salesforce.androidsdk.smartstore.util.SmartStoreLogger
import com.salesforce.androidsdk.util.ResourceReaderHelper
import com.salesforce.chatterbox.lib.MultiPurposeFunction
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
import io.reactivex.Observer
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.functions.Function6
import io.reactivex.functions.Function9
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import mobilehome.bridge.PrivilegedPluginCallback
import nl.qbusict.cupboard.CupboardDatabase
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import ui.summary.SummaryViewRepresentation as SummaryViewRepresentationType

/**
 * One adapter implementing many unrelated interfaces; each method casts target to the type it
 * needs, so calling a method whose target type doesn't match the constructor used fails with
 * ClassCastException.
 */
class DelegateAdapter : Function<Any, Any>, Action, Consumer<Any?>,
    CupboardDatabase, MobileHomeDelegate, Tooltip.Callback, Callback, ImageCaptureControl, ViewBinding,
    O11yChildContextProvider, OnFailureListener, DataEncoder
{

    // Object the interface methods delegate to
    var target: Any? = null
    // Chosen by the constructor; selects the arity handled by apply()
    val kind: Int

    // No target is set here, so every method that casts target would fail until target is
    // assigned.
    constructor() {
        kind = 17
    }

    // The general form: the caller supplies both the object and the kind that apply() dispatches
    // on.
    constructor(o: Any?, i: Int) {
        target = o
        kind = i
    }

    // Reads a JSON asset and keeps the resulting StoreConfig as target. A missing asset leaves the
    // soups array null; malformed JSON is logged and the config stays without soups rather than
    // failing construction.
    constructor(context: Context, assetPath: String) {
        kind = 0
        val config = StoreConfig()

        // Get JSON
        val config_json = ResourceReaderHelper.a(context, assetPath)

        // Parse it
        try {
            if (config_json == null) {
                config.a = null
            } else {
                config.a = JSONObject(config_json).getJSONArray("soups")
            }
        } catch (e: JSONException) {
            SmartStoreLogger.a("StoreConfig", "Unhandled exception parsing json", e)
        }

        target = config

    }

    // Only the privileges callback is kept; the feature manager is accepted but not stored.
    constructor(privileges: PrivilegedPluginCallback, manager: FeatureManager) {
        target = privileges
        kind = 7
    }

    // Only the tab summary is kept; the bus and entry point are not stored.
    constructor(bus: EventBus, tabSummary: BrowseTabSummary, assetEntryPoint: String) {
        target = tabSummary
        kind = 10
    }


    // Only the root pane is kept, and it is what getRoot() returns; the containers and second
    // layout are not stored.
    constructor(rootView: SlidingPaneLayout, listContainer: FragmentContainerView, detailContainer: FragmentContainerView, layout: SlidingPaneLayout) {
        target = rootView
        kind = 14
    }

    override fun encode(`object`: Any?, writer: Writer?) {
        val config = target as EncoderConfig
        // Builds a fresh writer per call so no state carries over between encodes; target must be
        // an EncoderConfig.
        val objectEncoder = ObjectWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
        objectEncoder.writeObject(`object`, false)
        // finish() must run before flush so any trailing output reaches the writer.
        objectEncoder.finish()
        objectEncoder.writer.flush()
    }

    override fun encode(`object`: Any?): String {
        val writer = StringWriter()
        try {
            // A StringWriter does not perform real I/O, so the IOException is swallowed and
            // whatever was written is returned.
            this.encode(`object`, writer)
        } catch (ignored: IOException) {
        }
        return writer.toString()
    }

    override fun accept(t: Any?) {
        val observer = target as Observer<Any?>
        observer.onNext(t!!)
    }

    // kind 1 expects 3 arguments, kind 2 expects 6, and every other kind falls through to 9. Input
    // must be an Array of exactly that size or an IllegalArgumentException is thrown.
    override fun apply(input: Any): Any {
        when (kind) {
            1 -> {
                val el = input as Array<Any>
                if (el.size != 3) throw IllegalArgumentException("Array of size 3 expected but got " + el.size)
                val o1 = target as Function3<Any, Any, Any, Any>
                return o1.apply(el[0], el[1], el[2])
            }
            2 -> {
                val el1 = input as Array<Any>
                if (el1.size != 6) throw IllegalArgumentException("Array of size 6 expected but got " + el1.size)
                val o2 = target as Function6<Any, Any, Any, Any, Any, Any, Any>
                return o2.apply(el1[0], el1[1], el1[2], el1[3], el1[4], el1[5])
            }
            else -> {
                val el2 = input as Array<Any>
                if (el2.size != 9) throw IllegalArgumentException("Array of size 9 expected but got " + el2.size)
                val o3 = target as Function9<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
                return o3.apply(el2[0], el2[1], el2[2], el2[3], el2[4], el2[5], el2[6], el2[7], el2[8])
            }
        }
    }

    override fun beginTransaction() {
        (target as SQLiteDatabase).beginTransaction()
    }

    override fun delete(table: String?, whereClause: String?, whereArgs: Array<out String>?): Int {
        return (target as SQLiteDatabase).delete(table, whereClause, whereArgs)
    }

    override fun endTransaction() {
        (target as SQLiteDatabase).endTransaction()
    }

    override fun execSQL(sql: String?) {
        (target as SQLiteDatabase).execSQL(sql)
    }

    override fun getCardModel(
        dataInfo: MobileHomeDataInfo,
        representationType: SummaryViewRepresentationType,
        context: Context?
    ): MobileHomeCardModel? {
        // Returns null when there is no plugin center, no plugins, no beta plugin whose name
        // matches, or no usable summary view.
        val privileges = target as PrivilegedPluginCallback
        var representation: SummaryViewRepresentation?

        val pluginCenter = privileges.pluginCenter ?: return null
        val plugins = pluginCenter.plugins ?: return null
        val plugin = plugins.firstOrNull { it is BetaPluginBase && it.name == dataInfo.pluginName } ?: return null
        val destination: Destination = dataInfo.attributes.destination
        val navigation = (plugin as BetaPluginBase).betaPluginNavigation
        if (navigation == null || !navigation.canHandle(destination, representationType)) {
            representation = null
        } else {
            val representation1: Representation? = navigation.getRepresentation(destination, representationType, context)
            representation = representation1 as? SummaryViewRepresentation
            // A representation without a view stops here with null; one whose view is not an
            // Android View is discarded below.
            val o = (if (representation != null) representation.view() else null) ?: return null
            if (o !is View) representation = null
        }
        if (representation != null) {
            return MobileHomeCardModel(dataInfo, representation)
        }
        return null
    }

    override fun getContext(name: String?): InstrumentationContext? {
        val manager = target as PluginsManager
        val telemetry = manager.telemetry ?: return null
        // An unknown name, or telemetry being absent, yields null rather than an exception.
        val activity = telemetry.rootActivities.activities[name] as RootActivity?
        return if (activity != null) activity.childContext else null
    }

    override fun getDefaultDataInfo(representationType: SummaryViewRepresentationType): List<MobileHomeDataInfo> {
        val destination = SummaryDestination()
        val privileges = target as PrivilegedPluginCallback
        val plugins = privileges.pluginCenter?.plugins
        // With no plugin center or plugin list, the result is an empty list rather than null.
        val betaPlugins = if (plugins != null) plugins.filterIsInstance<BetaPluginBase>() else emptyList()
        val arrayList = ArrayList<MobileHomeDataInfo>()
        for (betaPluginBase in betaPlugins) {
            val navigation = betaPluginBase.betaPluginNavigation
            var dataInfo: MobileHomeDataInfo? = null
            // Only beta plugins whose navigation accepts the default summary destination for this
            // type are listed, keyed by plugin name.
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

    override fun inTransaction(): Boolean {
        return (target as SQLiteDatabase).inTransaction()
    }

    override fun insertOrThrow(table: String?, nullColumnHack: String?, values: ContentValues?): Long {
        return (target as SQLiteDatabase).insertOrThrow(table, nullColumnHack, values)
    }

    // Locking records the current flash mode as pending only if none is pending; a second lock
    // keeps the first value.
    override fun lockFlashMode() {
        val c2 = target as Camera2Control
        synchronized(c2.pendingFlashMode) {
            // The check and set share the lock with unlockFlashMode so a concurrent unlock cannot
            // interleave between them.
            if (c2.pendingFlashMode.get() == null) {
                // Pending flash mode not yet set. Use current value as the pending flash mode.
                c2.pendingFlashMode.set(c2.flashModeValue())
                return
            }
        }
    }

    // Any failure is reported to the caller as a cancelled scan and the activity closes. The
    // logging only happens when level 6 (error) is loggable for the tag.
    override fun onFailure(e: Exception) {
        val activity = target as GmsDocumentScanningDelegateActivity
        val str = "GmsValvoNoDelAct"
        if (Log.isLoggable(str, 6)) {
            Log.e(str, "Failed to handle scanning result", e)
        }
        activity.setResult(0)
        activity.d(ScanResultCode.CANCELLED, 0)
        activity.finish()
    }

    override fun onScopeSelected(scope: AssetsQueryScope) {
        val fragment = target as ScopeFragment
        // The dialog stays open when the view model rejects the scope.
        if ((fragment.viewModel.value as AssetsPagerVM).selectScope(scope)) {
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onTooltipClose(tooltipView: TooltipView?, fromUser: Boolean, containsFocus: Boolean) {
        val tooltip = target as DashboardTooltip
        // Only the dismissed flag changes here; visible keeps its last value.
        tooltip.dismissed = true
    }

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

    override fun onTooltipShown(tooltipView: TooltipView?) {
        val tooltip = target as DashboardTooltip
        tooltip.visible = true
        tooltip.dismissed = false
    }

    override fun query(
        distinct: Boolean,
        table: String?,
        columns: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        groupBy: String?,
        having: String?,
        orderBy: String?,
        limit: String?
    ): Cursor? {
        return (target as SQLiteDatabase).query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)
    }

    override fun rawQuery(sql: String?, selectionArgs: Array<out String>?): Cursor? {
        return (target as SQLiteDatabase).rawQuery(sql, selectionArgs)
    }

    override fun replaceOrThrow(table: String?, nullColumnHack: String?, values: ContentValues?): Long {
        return (target as SQLiteDatabase).replaceOrThrow(table, nullColumnHack, values)
    }

    // Emits the shared Signal instance to the target consumer, turning an Action into a single
    // signal event.
    override fun run() {
        (target as Consumer<Any?>).accept(Signal.INSTANCE)
    }

    override fun setTransactionSuccessful() {
        (target as SQLiteDatabase).setTransactionSuccessful()
    }

    // The result is transformed on the executor from a_2, using the callback adapter built from
    // MultiPurposeFunction(16) and tag 6.
    override fun submitStillCaptureRequests(captureConfigs: List<CaptureConfig>): ListenableFuture<Void> {
        val c2 = target as Camera2Control
        Threads.checkMainThread()
        val future = c2.cameraController().submitStillCaptureRequests(captureConfigs, c2.captureMode, c2.flashType)
        val function = MultiPurposeFunction(16)
        val executor = CameraXExecutors.directExecutor()
        return Futures.transform(future, TaggedCallbackAdapter(function, 6), executor)
    }

    override fun unlockFlashMode() {
        val c2 = target as Camera2Control
        synchronized(c2.pendingFlashMode) {
            // Clearing the pending value atomically ends the lock even when no flash change is
            // applied.
            val pendingFlashModeValue = c2.pendingFlashMode.getAndSet(null)
            if (pendingFlashModeValue != null) {
                // If the flash mode changed while it was locked, apply the latest flash mode again.
                if (pendingFlashModeValue != c2.flashModeValue()) {
                    c2.applyFlashMode()
                }

            }
            return
        }
    }

    override fun update(table: String?, values: ContentValues?, whereClause: String?, whereArgs: Array<out String>?): Int {
        return (target as SQLiteDatabase).update(table, values, whereClause, whereArgs)
    }

    override fun yieldIfContendedSafely() {
        (target as SQLiteDatabase).yieldIfContendedSafely()
    }
}
