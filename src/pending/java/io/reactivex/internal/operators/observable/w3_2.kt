package io.reactivex.internal.operators.observable

import analytics3.SdkAnalyticsManager
import actionbar.OverflowBottomSheet
import analytics3.AnalyticsManagerFactory as AnalyticsManager
import anchors.AnchorNames
import anchors.BaselineTarget
import anchors.IndexedAnchor
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.BaselineAnchorable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.viewbinding.ViewBinding
import app.encoding.ScanResultCode
import camera.ClosableHandle
import common.Preconditions2
import com.facebook.common.references.ResourceReleaser
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import com.salesforce.android.agentforceservice.IxnolioLogger
import com.salesforce.velvevex.VelveVexPlatformAPIFactory
import com.salesforce.contentproviders.dagger.SalesforceContentProviderComponent
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.nativeactionbar.ActionBarOverFlowTabBarAdapterListener
import usercontext.ContextHolder
import dagger.internal.Preconditions
import app.data.IsoDateParser
import elements.ElementArray
import elements.ElementList
import elements.ElementObject
import elements.NumberElement
import elements.TextElement
import events.PluginEventLogger
import featureflags.ChatterFeatureFlags
import holders.Holder
import imaging.BitmapConsumer
import io.reactivex.internal.functions.ObjectHelper as ObjectChecks
import io.reactivex.functions.Function
import ixnolio.events.Severity
import listeners.OnScanResultListener
import logging.AppLogger
import markdown.ParagraphBlockParser
import app.di9.EventBusModule
import network.rest.JwtRestNetwork
import org.commonmark.parser.block.BlockParser
import org.commonmark.parser.block.MatchedBlockParser
import org.greenrobot.eventbus.EventBus
import platform.PlatformApiImpl
import app.eldania.PluginsManager
import primer.PrimerRegistry2
import app.scanresult.ScanResult
import sqlite.SqlBindings

/**
 * Every method casts instance to the type it needs, so calling one that does not match the
 * constructor used throws ClassCastException. Only onSuccess reads type.
 */
class w3_2 : Function<Any, Any>, ResourceReleaser<Any?>, ActionBarOverFlowTabBarAdapterListener,
    SupportSQLiteQuery, OnSuccessListener<Any?>, BaselineAnchorable, FutureCallback<Any?>,
    IxnolioLogger, VelveVexPlatformAPIFactory, MatchedBlockParser, ViewBinding,
    SalesforceContentProviderComponent {

    private val type: Int
    private val instance: Any?

    constructor(instance: Any?, type: Int) {
        this.type = type
        this.instance = instance
    }

    constructor(platformAPI: PlatformAPI) {
        type = 10
        instance = platformAPI
    }

    /**
     * Keeps the listener's target, not the listener itself.
     */
    constructor(onScanResultListener: OnScanResultListener) {
        type = 2
        instance = onScanResultListener.target
    }

    constructor(disposable: IObjectWrapper?) {
        type = 13
        Preconditions2.checkNotNull(disposable)
        instance = disposable
    }

    constructor(linearLayoutViewBinder: ConstraintLayout?, recyclerView: RecyclerView?) {
        type = 15
        instance = linearLayoutViewBinder
    }

    constructor(function: (Any?) -> Unit) {
        type = 6
        instance = function
    }

    constructor(subscriber: Holder) {
        type = 8
        // Keeps the payload, not the holder.
        instance = subscriber.payload
    }

    constructor(containerObject: ElementObject) {
        type = 7
        instance = containerObject
    }

    override fun linkTo(anchor: BaselineTarget, value: Dp, miniBias: Dp) {
        ArrayList<Any?>()
        throw NullPointerException()
    }

    /**
     * Builds a new PlatformApiImpl on each call. Feature flags and the event logger are scoped to
     * pluginName. Callback, security token, CSRF and federation stay null.
     */
    override fun generate(pluginName: String): PlatformApiImpl {
        val pluginsManager = instance as PluginsManager
        val jwtRestNetwork = JwtRestNetwork(pluginsManager.restClient)

        val chatterFeatureFlags = ChatterFeatureFlags.forUser(pluginsManager.userProvider, pluginName)
        val analyticsManager = AnalyticsManager.createAnalyticsManager(SdkAnalyticsManager.getCachedUserAccount())
        val eventLogger = PluginEventLogger(pluginName, analyticsManager, pluginsManager.featureManager)

        val sdkPrimerRegistry = PrimerRegistry2(AppLogger.instance)

        val primerService = PluginsManager.createPrimerService(pluginsManager.restClient)

        val contextHolder = ContextHolder(pluginsManager.application)

        return PlatformApiImpl(
            callback = null,
            restApi = jwtRestNetwork,
            featureFlagApi = chatterFeatureFlags,
            eventLoggerApi = eventLogger,
            securityTokenApi = null,
            csrfApi = null,
            sdkPrimerRegistry = sdkPrimerRegistry,
            primerService = primerService,
            contextHolder = contextHolder,
            primingService = pluginsManager.primingService,
            federationApi = null,
            registrationService = pluginsManager.registrationService(),
        )
    }

    override fun onFailure(error: Throwable) {
        (instance as ClosableHandle).close()
    }

    override fun eventBus(): EventBus {
        // Dagger's check throws NullPointerException if the provider returns null.
        return Preconditions.checkNotNullFromProvides((instance as EventBusModule).provideEventBus())
    }

    override fun log(message: String, severity: Severity?, error: Throwable?) {
        // If g is null, nothing is logged at any severity.
        val platformLogger: Logger? = (instance as PlatformAPI).logger
        // A null severity, or one not listed, falls back to info and drops error.
        when (severity) {
            Severity.INFO -> if (error == null) platformLogger?.i(message) else platformLogger?.i(message, error)
            Severity.ERROR -> if (error == null) platformLogger?.e(message) else platformLogger?.e(message, error)
            Severity.WARNING -> if (error == null) platformLogger?.w(message) else platformLogger?.w(message, error)
            else -> platformLogger?.i(message)
        }
    }

    override fun apply(`object`: Any): Any {
        // The single argument is wrapped in a one-element array. A null result from the combiner
        // throws.
        val combined = (instance as ObservableWithLatestFromMany<*, Any>).combiner.apply(arrayOf<Any?>(`object`))
        ObjectChecks.requireNonNull(combined, "The combiner returned a null value")
        return combined
    }

    override fun getSql(): String {
        return (instance as SqlBindings).sql
    }

    override fun dateUtil(): IsoDateParser {
        return Preconditions.checkNotNullFromProvides((instance as EventBusModule).provideEventTracker())
    }

    override fun getMatchedBlockParser(): BlockParser {
        return instance as BlockParser
    }

    /**
     * Returns the live StringBuilder, not a copy. Null means either a non-paragraph parser or an
     * empty paragraph.
     */
    override fun getParagraphContent(): CharSequence? {
        val blockParser = this.instance as BlockParser
        if (blockParser is ParagraphBlockParser) {
            val paragraph: StringBuilder = blockParser.definitionParser.paragraph
            if (paragraph.isEmpty()) {
                return null
            }
            return paragraph
        } else {
            return null
        }
    }

    /**
     * An index of -1 means not yet computed. Once found, the result is cached on bottomSheet and
     * the scan is skipped on later calls.
     */
    override fun onFocusChange(position: Int) {
        val bottomSheet = this.instance as OverflowBottomSheet
        val dialog: Dialog = bottomSheet.dialog ?: return
        val bottomSheetView = dialog.findViewById<View?>(R.id.design_bottom_sheet)

        if (bottomSheetView == null) {
            return
        }

        // Find the last visible item that overlaps the bottom sheet.
        if (bottomSheet.index == -1) {
            val recyclerView: RecyclerView = bottomSheet.recyclerView
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val parentRect = Rect()
            // Global coordinates put the sheet and each child in the same space, so the two can be
            // compared.
            bottomSheetView.getGlobalVisibleRect(parentRect)

            var index = -1
            var i = linearLayoutManager.findFirstVisibleItemPosition()
            val u0 = linearLayoutManager.findLastVisibleItemPosition()

            // The range from T0() to U0() is inclusive. Positions with no view are skipped.
            while (i <= u0) {
                val view = linearLayoutManager.findViewByPosition(i)
                if (view != null) {
                    val childRect = Rect()
                    view.getGlobalVisibleRect(childRect)
                    // Each later match overwrites the earlier one.
                    if (Rect.intersects(parentRect, childRect)) {
                        index = i
                    }
                }
                i++
            }

            // If nothing intersects, this stays -1 and the scan runs again on the next call.
            bottomSheet.index = index
        }

        // behavior is null-checked first so that requireBehavior cannot fail.
        if (position == bottomSheet.index && bottomSheet.behavior != null) {
            bottomSheet.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * recycle runs even if the consumer throws, so the bitmap must not be used after this returns.
     */
    override fun release(value: Any?) {
        val bitmap = value as Bitmap

        try {
            (instance as BitmapConsumer).release(bitmap)
        } finally {
            bitmap.recycle()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(resp: Any?) {
        when (type) {
            // Type 6 calls the stored function and 9 ignores the result. Any other type assumes
            // instance is the scanning delegate activity.
            6 -> (instance as (Any?) -> Unit).invoke(resp)
            9 -> return
            else -> {
                val scanningResult: ScanResult? = resp as ScanResult?
                val delegate = instance as GmsDocumentScanningDelegateActivity
                if (scanningResult != null) {
                    val intent = Intent()
                    intent.putExtra("extra_scanning_result", scanningResult)
                    delegate.setResult(Activity.RESULT_OK, intent)
                    val pages = scanningResult.pages()
                    val pdf = scanningResult.pageInfo()
                    // Prefers the page list size, then the PDF count, then 0.
                    val resultCount = pages?.size ?: pdf?.count() ?: 0
                    delegate.d(ScanResultCode.NO_ERROR, resultCount)
                    delegate.finish()
                } else {
                    // A null result is reported as a cancellation with count 0.
                    delegate.setResult(Activity.RESULT_CANCELED)
                    delegate.d(ScanResultCode.CANCELLED, 0)
                    delegate.finish()
                }
            }
        }
    }

    override fun linkTo(anchor: IndexedAnchor, value: Dp, miniBias: Dp) {
        val b: String = AnchorNames.nameOf(anchor.index)
        // Holds, in order, the id, the anchor name, value and miniBias. It replaces any existing
        // "baseline" entry.
        val arguments: ElementList = ElementArray(CharArray(0))
        arguments.add(TextElement.of(anchor.id.toString()))
        arguments.add(TextElement.of(b))
        arguments.add(NumberElement(value.value))
        arguments.add(NumberElement(miniBias.value))
        (this.instance as ElementObject).put("baseline", arguments)
    }

    /**
     * Codes are 1 long, 2 double, 3 string, 4 blob and 5 null; any other code binds nothing.
     * SQLite parameters are 1-based, and slot 0 of each array is never read. A null string or blob
     * at a code 3 or 4 slot throws.
     */
    override fun bindTo(program: SupportSQLiteProgram) {
        val sqlBindings = this.instance as SqlBindings
        val n = sqlBindings.types.size
        for (i in 1 until n) {
            when (sqlBindings.types[i]) {
                1 -> program.bindLong(i, sqlBindings.longs[i])
                2 -> program.bindDouble(i, sqlBindings.doubles[i])
                3 -> program.bindString(i, sqlBindings.strings[i]!!)
                4 -> program.bindBlob(i, sqlBindings.blobs[i]!!)
                5 -> program.bindNull(i)
            }
        }
    }

    override fun getArgCount(): Int {
        return (instance as SqlBindings).types.size
    }
    override fun getRoot(): View {
        return instance as ConstraintLayout
    }

    companion object {
        const val DEFAULT_KIND: Int = 0 // 0x00000000
    }
}
