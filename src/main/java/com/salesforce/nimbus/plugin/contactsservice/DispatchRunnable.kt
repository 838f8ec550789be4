/*
 * Routes many unrelated posted tasks through one Runnable: a caller builds a DispatchRunnable from
 * an integer kind, a target and an argument, and run() switches on the kind. Each branch casts the
 * two values to the types it expects and calls into the matching fragment, activity, widget,
 * runtime or cache helper. No state is kept between runs; everything comes from the three
 * constructor values. The branches cover contact list updates, location and NFC results, search
 * text, background-priority execution, widget visibility and rendering, login messages, Nimbus
 * bridge setup on a V8 engine and recent-object caching.
 */
package com.salesforce.nimbus.plugin.contactsservice

import android.content.Context
import android.database.SQLException
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.text.Editable
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Object
import com.fasterxml.jackson.databind.node.ArrayNode
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2
import com.salesforce.androidsdk.auth.idp.interfaces.SPManager
import com.salesforce.androidsdk.ui.LoginActivity
import com.salesforce.androidsdk.ui.OAuthWebviewHelper
import com.salesforce.contentproviders.BaseRecordProvider
import com.salesforce.easdk.impl.data.repeater.ChartCellBinding
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.visibility.VisibilityView
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.box.ImageBoxWidget as BoxWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.box.BoxWidgetView
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetView
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterRunnable
import com.salesforce.nimbus.plugin.locationservice.LocationPermissionFragment
import com.salesforce.nimbus.plugin.locationservice.LocationService
import com.salesforce.nimbus.plugin.nfcservice.NFCMessage
import com.salesforce.nimbus.plugin.nfcservice.NFCServiceActivity
import com.salesforce.nimbus.plugin.nfcservice.NFCServiceFailure
import com.salesforce.nimbusplugins.extensions.networkinfo.NetworkManagerExtension
import app.dispatch2.ClickDispatcher
import app.log.AppLogger
import app.bridge2.PendingCallbackInvoker
import app.bridge2.V8NimbusRuntime
import app.encoders.registerCallback
import app.listview.ListViewFragment
import app.ui.layout.AnchorView
import app.ui.layout.ItemStyle
import app.ui.layout.SelectionWidget
import app.ui.layout.TextAlignment
import browse.layout.FilterGridView
import browse.layout.FilterWidget
import app.userauth.UserAccountData
import app.visibility.VisibilityManager
import app.visibility.VisibilityScheduler
import report.ui.ChangeReportDialogFragment
import report.ui.ReportSummaryArgs
import cache.CacheMode
import metadata.MetadataManagerFactory
import app.coroutines.ConfigureParams

/**
 * Runnable that performs one of several posted actions, chosen by [kind],
 * on [target] with [argument].
 */
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    /**
     * Nothing is checked when the object is built; each cast happens only when its branch runs, so
     * a mismatched target or argument fails here, and kinds without a branch fall to the else
     * branch and return without doing anything.
     */
    override fun run() {
        when (kind) {
            // Kind 0 hands the fragment and the new list to the static helper; the list is cast
            // only to ArrayList<*>, so its element types are not checked here.
            0 -> ContactsSelectionFragment2.updateAdapterList(
                target as ContactsSelectionFragment2,
                argument as ArrayList<*>
            )
            // Kind 1 is the kind the secondary constructor builds: the Context travels as the
            // argument and the fragment as the target, the reverse of the helper's parameter
            // order.
            1 -> ContactsSelectionFragment2.populateDetailsAndPost(
                argument as Context,
                target as ContactsSelectionFragment2
            )
            // Kind 2 passes a one-argument function (the target) and a permission fragment to
            // LocationService; the Function1<*, *> cast erases the function's parameter and return
            // types.
            2 -> LocationService.invokeBlockWithFragment(
                target as kotlin.jvm.functions.Function1<*, *>, argument as LocationPermissionFragment
            )
            // Kinds 3 and 4 both call back into the same NFCServiceActivity, one with a read
            // NFCMessage and one with an NFCServiceFailure.
            3 -> NFCServiceActivity.deliverReadResult(target as NFCServiceActivity, argument as NFCMessage)
            4 -> NFCServiceActivity.deliverError(target as NFCServiceActivity, argument as NFCServiceFailure)
            5 -> NetworkManagerExtension.notifyConnectionType(
                target as NetworkManagerExtension,
                argument as String
            )
            6 -> {
                val fragment = target as ChangeReportDialogFragment
                val viewModel = fragment.viewModel
                // A null Editable becomes the empty string, so the search still runs with an empty
                // query instead of being skipped.
                val text = (argument as Editable?)?.toString() ?: ""
                if (viewModel != null) {
                    viewModel.search(text)
                    // The search itself is unconditional; only the timestamp depends on
                    // shouldSearch, so rejected text is still searched but leaves lastViewMillis
                    // unchanged, and a null contentHolder skips the stamp without error.
                    if (viewModel.shouldSearch(text)) {
                        ReportSummaryArgs.getPlugin(fragment).contentHolder?.lastViewMillis =
                            System.currentTimeMillis()
                    }
                }
            }
            8 -> {
                try {
                    // Lowering the priority is best effort: any Throwable from setThreadPriority
                    // is swallowed and the wrapped Runnable still runs. The priority applies to
                    // whichever thread executes this runnable and is not restored afterwards.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                } catch (_: Throwable) { /* Ignore */
                }
                (argument as Runnable).run()
            }
            9 -> {
                val fragment = target as ListViewFragment
                val viewModel = fragment.viewModel
                // Mirrors kind 6 for the list view: an empty query is still searched, and lastTime
                // is stamped only when isSearchTermLongEnough accepts the text.
                val text = (argument as Editable?)?.toString() ?: ""
                if (viewModel != null) {
                    viewModel.search(text)
                    if (viewModel.isSearchTermLongEnough(text)) {
                        fragment.getSummaryPlugin().objectPresentationHandler?.lastTime = System.currentTimeMillis()
                    }
                }
            }
            10 -> {
                // Visibility check: queue an update for each view visible on screen
                val sparse = target as SparseArray<*>
                var i = 0
                val size = sparse.size()
                while (i < size) {
                    // Every value in the SparseArray must be a VisibilityView; keys are ignored
                    // and entries are walked by index from 0 to size - 1.
                    val view = sparse.valueAt(i) as VisibilityView
                    // queueUpdate(0) is called once for each view inside the screen rectangle, so
                    // three visible views queue three calls and none queue nothing; an empty array
                    // never casts the argument at all.
                    if (view.isVisibleIn(VisibilityManager.screenRect)) {
                        (argument as VisibilityScheduler).queueUpdate(0)
                    }
                    i++
                }
            }
            11 -> {
                // Selections update & redraw
                val widget = target as SelectionWidget
                // The ArrayNode is wrapped once, and that same WaveSelectedValues is both stored
                // on the widget and matched against the current waveValues, so the cache follows
                // the stored selection.
                val selectedValues = WaveSelectedValues(argument as ArrayNode)
                widget.selectedValues = selectedValues
                widget.cachedValues.set(
                    widget.matchSelectedValues(
                        widget.waveValues.get(), selectedValues
                    )
                )
                // The redraw is posted rather than run inline, so it happens on mainHandler's
                // thread after selectedValues and cachedValues have already been updated.
                widget.mainHandler.post(GlobalFilterRunnable(widget, 18))
            }
            12 -> {
                val view = target as BoxWidgetView
                val style = view.style
                // With no style the bitmap is dropped, and the view keeps whatever it showed
                // before.
                if (style != null) {
                    view.showBitmap(argument as BitmapDrawable, style)
                }
            }
            13 -> {
                // Every non-null entry in viewsByKey gets the same drawable and the presenter-wide
                // widgetStyle, unlike kind 12, which uses the view's own style; null entries are
                // skipped.
                val presenter: BaseWidgetPresenter = target as BoxWidgetPresenter
                val views = presenter.viewsByKey
                for (i in 0 until views.size()) {
                    val box = views.valueAt(i) as AnchorView?
                    if (box != null) (box as BoxWidgetView).showBitmap(
                        argument as BitmapDrawable, presenter.widgetStyle
                    )
                }
            }
            14 -> {
                val activity = target as LoginActivity
                val hostUrl = argument as String
                val actionBar = activity.supportActionBar
                // If the activity has no support action bar, the title update is skipped.
                actionBar?.setTitle(hostUrl)
            }
            15 -> {
                val activity = target as LoginActivity
                val status = argument as SPManager.Status
                // The short toast is built on the application context rather than the activity,
                // and its text is a string resource taken from the status.
                Toast.makeText(
                    activity.applicationContext,
                    activity.getString(status.a),
                    Toast.LENGTH_SHORT
                ).show()
            }
            16 -> {
                val helper = target as OAuthWebviewHelper
                val throwable = argument as Throwable
                // The long toast formats the throwable's toString() into the generic error string,
                // and the same helper member supplies both the Context and the resources.
                Toast.makeText(
                    helper.h,
                    helper.h.getString(R.string.sf__generic_error, throwable.toString()),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Kind 17 renders a single chart cell from its binding, with null as the second
            // argument.
            17 -> (target as ChartWidgetView).renderCell(
                argument as ChartCellBinding, null
            )
            25 -> {
                val filterWidget = target as FilterWidget
                // With no global filters the whole branch returns before any view is touched,
                // leaving the title, footer and grid as they were.
                val filters = filterWidget.globalFilters ?: return
                val title = filterWidget.title
                val filterGridView = argument as FilterGridView
                val binding = filterGridView.binding
                val filterTitle: TextView = binding.titleView
                val footer: View = binding.footer
                val style = filterWidget.filterStyle
                val isBlank = T5_2.a(title)
                // When T5_2.a returns true for the title, the title and footer are hidden and no
                // style attribute is applied. Otherwise each attribute is applied only when it is
                // set, and a font size of 0 leaves the current size.
                if (isBlank) {
                    filterTitle.visibility = View.GONE
                    footer.visibility = View.GONE
                } else {
                    if (style.separatorColor != null) {
                        // Every color in this branch goes through parseColorOrDefault with the
                        // same fixed fallback value.
                        val color = ItemStyle.parseColorOrDefault(-16777216, style.separatorColor)
                        footer.setBackgroundColor(color)
                    }
                    if (style.titleFontSize != 0) {
                        filterTitle.setTextSize(style.titleFontSize.toFloat())
                    }
                    if (style.titleColor != null) {
                        val color = ItemStyle.parseColorOrDefault(-16777216, style.titleColor)
                        filterTitle.setTextColor(color)
                    }
                    if (style.textAlignment != null) {
                        // safeValueOf maps the style's alignment value to a TextAlignment, whose
                        // androidGravity becomes the title's gravity.
                        val alignment = TextAlignment.safeValueOf(style.textAlignment)
                        filterTitle.setGravity(alignment.androidGravity)
                    }
                    filterTitle.text = title
                }
                var rowCount = 1
                if (filterWidget.itemsPerRow != 0) {
                    // Integer ceiling of filters per row: 5 filters at 2 per row gives (5 + 1) / 2
                    // = 3 rows, while 0 filters gives (0 + 1) / 2 = 0, which the check below
                    // raises to 1. With itemsPerRow 0 the count stays 1, and only the grid path
                    // uses it.
                    rowCount = (filters.size + filterWidget.itemsPerRow - 1) / filterWidget.itemsPerRow
                    if (rowCount <= 0) {
                        rowCount = 1
                    }
                }
                if (!style.showAllFilters) {
                    // In single-filter mode only the first filter whose field equals
                    // style.filterField is shown; if none matches, no view changes, so the grid
                    // keeps its previous visibility.
                    val matched: GlobalFilterItem? = (filters as List<GlobalFilterItem>)
                        .firstOrNull { it.field == style.filterField }
                    if (matched != null) {
                        binding.rowWidget.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        val filterRowBinding = binding.rowWidget
                        filterRowBinding.title.text = matched.label
                        filterRowBinding.content.text = matched.values
                        // The lock and the down caret are mutually exclusive: a locked filter
                        // shows the lock and hides the caret, and an unlocked one does the
                        // reverse.
                        filterRowBinding.lock.visibility =
                            if (matched.isLocked) View.VISIBLE else View.GONE
                        filterRowBinding.downCaret.visibility =
                            if (matched.isLocked) View.GONE else View.VISIBLE
                        // propertyColor tints the title text and both icons alike; SRC_ATOP keeps
                        // each icon's shape and replaces its color.
                        if (style.propertyColor != null) {
                            filterRowBinding.title.setTextColor(
                                ItemStyle.parseColorOrDefault(
                                    -16777216, style.propertyColor
                                )
                            )
                            filterRowBinding.lock.setColorFilter(
                                ItemStyle.parseColorOrDefault(
                                    -16777216, style.propertyColor
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                            filterRowBinding.downCaret.setColorFilter(
                                ItemStyle.parseColorOrDefault(
                                    -16777216, style.propertyColor
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                        }
                        if (style.valueColor != null) {
                            filterRowBinding.content.setTextColor(
                                ItemStyle.parseColorOrDefault(
                                    -16777216, style.valueColor
                                )
                            )
                        }
                        // Clicks on the single row go through a ClickDispatcher of kind 6 that
                        // carries the widget's listener and the matched filter.
                        filterRowBinding.setOnClickListener(
                            ClickDispatcher(6, filterWidget.userActionsListener, matched)
                        )
                    }
                } else {
                    // Show-all mode hands the full list, the style, the listener, the per-row
                    // count and the computed row count to the grid view.
                    filterGridView.showItems(
                        filters,
                        style,
                        filterWidget.userActionsListener,
                        filterWidget.itemsPerRow,
                        rowCount
                    )
                }
            }
            26 -> {
                val nimbusRuntime = target as V8NimbusRuntime
                val engine = argument as V8
                // The engine is stored on the runtime first, ahead of the global objects and the
                // customize and bind calls below.
                nimbusRuntime.javascriptEngine = engine
                // Builds __nimbus as an object holding an empty plugins object; add returns its
                // receiver, and each use block closes its Java-side V8Object handle once that
                // object has been added to its parent.
                val base = V8Object(engine).use { plugins -> V8Object(engine).add("plugins", plugins) }
                base.use { engine.add("__nimbus", it) }
                val logger = nimbusRuntime.logger
                logger.trace("Added Nimbus bridge {} to the V8 engine.", "__nimbus")
                // _nimbus carries the two promise callbacks; both are PendingCallbackInvoker
                // instances on this runtime, told apart only by 0 for resolvePromise and 1 for
                // rejectPromise.
                val functions = V8Object(engine)
                    .registerCallback("resolvePromise", PendingCallbackInvoker(nimbusRuntime, 0) as (Any?) -> Any?)
                    .registerCallback("rejectPromise", PendingCallbackInvoker(nimbusRuntime, 1) as (Any?) -> Any?)
                functions.use { engine.add("_nimbus", it) }
                logger.trace(
                    "Added internal Nimbus bridge {} to the V8 engine with callbacks 'resolvePromise' and 'rejectPromise'.",
                    "_nimbus"
                )
                val pendingQueue = nimbusRuntime.pendingCallbacks
                logger.debug("Initializing binders.")
                // Binders run only after both global objects exist, and for each pending callback
                // the plugin's customize is called before bind.
                for (callback in pendingQueue) {
                    callback.plugin.customize(nimbusRuntime)
                    // The V8 runtime goes through the binder's WebView form, which has the same JVM
                    // signature (as JavascriptCallbackBridge.bind reads it).
                    callback.bind(nimbusRuntime as com.salesforce.nimbus.Runtime<android.webkit.WebView, String>)
                }
            }
            27 -> {
                // Recent items cache
                val data = target as UserAccountData
                val filter = argument as String
                val objectMapper = BaseRecordProvider.objectMapper
                // Only SQLException and NullPointerException are caught; both are logged with the
                // same message and not rethrown, so the runnable ends normally, while any other
                // exception propagates out of run().
                try {
                    // The metadata manager is built from the account data and its communityId
                    // before the recent objects matching the filter are cached in
                    // ReloadAndReturnCacheData mode.
                    val metadataManager = MetadataManagerFactory.create(data, data.communityId)
                    BaseRecordProvider.cacheRecentObjects(
                        metadataManager, filter, 50, CacheMode.ReloadAndReturnCacheData
                    )
                } catch (e: SQLException) {
                    AppLogger.logErrorWithCause("Error loading recently accessed objects from db", e)
                } catch (e: NullPointerException) {
                    AppLogger.logErrorWithCause("Error loading recently accessed objects from db", e)
                }
            }
            else -> {
                // Every kind the app builds has its branch above; the remaining kind (library
                // code that stamps view tags) stands in the record DispatchRunnable.2.kt.
            }
        }
    }

    /**
     * Shortcut for kind 1 that places the fragment as the target and the context as the argument,
     * matching the casts in that branch.
     */
    constructor(context: Context, fragment: ContactsSelectionFragment2) : this(
        1, fragment, context
    )
}
