/*
 * One object implements many callback interfaces (RxJava consumers, function, predicate, action
 * and subscribe hooks, list item and toolbar clicks, a slider label formatter, report clicks and
 * activity results) and sends each call to a handler obtained by casting target. Interfaces with a
 * single use ignore kind, while those with several uses switch on kind to pick the type that
 * target is cast to. If kind and the real type of target disagree, the cast throws
 * ClassCastException when the callback fires. The two fields are set only in the constructor, so
 * each call reads the same pairing.
 */
package com.salesforce.nimbus.plugin.locationservice

import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.room.L_2
import com.google.android.material.slider.LabelFormatter
import com.salesforce.chatter.search.SearchDebouncer
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.FunctionDispatcher
import com.salesforce.easdk.impl.ui.data.RangeSelectorValues
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorDialogFragment
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView
import com.salesforce.easdk.impl.ui.rangeselector.ValueSelectorView
import com.salesforce.easdk.impl.util.ViewUtils
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.report.ui.ReportClickListener
import com.salesforce.salesforceremoteapi.ConnectRemoteClient
import com.salesforce.security.core.ui.data.PolicyDataLoader
import com.salesforce.ui.SearchQueryListener
import com.salesforce.ui.adapter.AvatarBinding
import com.salesforce.ui.adapter.IconLoadFunction
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import app.calendar.LambdaDispatcher
import app.collection.ui.CallbackDispatcher
import app.enablement.EnablementCheckResult
import app.enablement.ResultAccumulator
import app.log.AppLogger
import ui.slider.RangeSelectorDialogArgs
import app.report3.ReportItemWrapper
import app.report3.ReportSearchHandler
import app.report3.ReportSummaryCallback
import report.ui.ChangeReportDialogFragment
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableSource
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.logging.Level

/**
 * Shared callback implementation; [kind] selects which behaviour applies to [target].
 */
class SwitchingCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Consumer<Any?>,
    OnItemClickListener,
    ObservableOnSubscribe<Any?>,
    Function<Any, Any>,
    Predicate<Any>,
    Action,
    LabelFormatter,
    BiConsumer<Any?, Any?>,
    CompletableOnSubscribe,
    Toolbar.OnMenuItemClickListener,
    ReportClickListener,
    ActivityResultCallback<Any?> {

    override fun onItemClick(
        item: Item<*>,
        view: View
    ) {
        // Passes the loader itself along with the clicked item and view to PolicyDataLoader's
        // handler.
        PolicyDataLoader.onItemClicked(target as PolicyDataLoader, item, view)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the done item is handled, and the method returns true to consume it. Any other item
        // returns false so that other listeners can act on it.
        if (item.itemId == R.id.menu_item_range_selector_done) {
            val dialog = target as RangeSelectorDialogFragment
            dialog.binding.rangeSelector.updateDisplay()
            val lastSelection = dialog.lastSelection
            if (lastSelection != null) {
                // Only report the selection when it differs from the current range
                val selection = lastSelection.takeIf {
                    // For example, tapping done without moving the range makes selection null, so
                    // no filter callback fires, but the dialog still closes.
                    it != dialog.rangeValues.selectedRange
                }
                if (selection != null) {
                    val widgetName: String = dialog.viewModel.widgetName
                    val widgetId = dialog.viewModel.componentName
                    dialog.callback.onRangeFilterSelected(widgetName, widgetId, selection)
                }
            }
            // Dismissal happens whether or not a selection was reported.
            dialog.dismiss()
            return true
        }
        return false
    }

    override fun getFormattedValue(value: Float): String {
        return when (kind) {
            // Kind 13 takes its decimal digit count from a RangeSelectorView. Every other kind
            // expects target to be a ValueSelectorView.
            13 -> ViewUtils.formatFloat(value, (target as RangeSelectorView).numDecimalDigits)
            else -> ViewUtils.formatFloat(value, (target as ValueSelectorView).numDecimalDigits)
        }
    }

    override fun onClick(wrapper: ReportItemWrapper) {
        val id = wrapper.data.id
        val dialog = target as ChangeReportDialogFragment
        // A null id leaves the dialog's existing reportId as it is, but the dialog is still
        // dismissed.
        if (id != null) {
            dialog.reportId = id
        }
        dialog.dismiss()
    }

    override fun apply(value: Any): Any {
        return when (kind) {
            // Kind 8 maps the value through IconLoadFunction and expects a CompletableSource back.
            // Any other kind expects FunctionDispatcher to return a List, and the cast fails
            // otherwise.
            8 -> (target as IconLoadFunction).invoke(value) as CompletableSource
            else -> (target as FunctionDispatcher).invoke(value) as List<*>
        }
    }

    override fun test(value: Any): Boolean {
        return when (kind) {
            // Kind 7 keeps or drops the item according to the dispatcher's Boolean. Other kinds
            // run IconLoadFunction only for its effect and always keep the item.
            7 -> (target as FunctionDispatcher).invoke(value) as Boolean
            else -> {
                (target as IconLoadFunction).invoke(value)
                true
            }
        }
    }

    override fun run() {
        AppLogger.logDebug("Not able to setup home tab icon, reset to default home icon")
        val binding = target as AvatarBinding
        val avatarView = binding.avatarView
        // The avatar falls back to icon_feature only when the view exists and platform navigation
        // is disabled. In every case the message is logged first.
        if (avatarView != null && !binding.featureManager.isPlatformNavEnabled()) {
            avatarView.setImageResource(R.drawable.icon_feature)
        }
    }

    override fun subscribe(subscriber: ObservableEmitter<Any?>) {
        val debouncer = target as SearchDebouncer
        // Each subscription replaces the query listener, so only the latest emitter receives query
        // events.
        // The emitter carries the listener's search results.
        @Suppress("UNCHECKED_CAST")
        debouncer.search.setOnQueryTextListener(SearchQueryListener(debouncer, subscriber as ObservableEmitter<com.salesforce.ui.Result>))
    }

    override fun accept(c: Any?, t: Any?) {
        // Kind 17, and any kind not listed, goes to LambdaDispatcher. Kind 20 goes to
        // CallbackDispatcher, and kinds 26 and 28 share ReportSummaryCallback.
        when (kind) {
            17 -> {
                val it = target as LambdaDispatcher
                it.invoke(c, t)
            }
            20 -> {
                val it = target as CallbackDispatcher
                it.invoke(c, t)
            }
            26 -> {
                val it = target as ReportSummaryCallback
                it.invoke(c, t)
            }
            28 -> {
                val it = target as ReportSummaryCallback
                it.invoke(c, t)
            }
            else -> {
                val it = target as LambdaDispatcher
                it.invoke(c, t)
            }
        }
    }

    override fun accept(listResult: Any?) {
        // Kinds 5, 15 and any unlisted value go to L_2. Kind 6 goes to FunctionDispatcher, and
        // kinds 21, 23 and 24 go to ReportSearchHandler. Kind 1 treats the value as a Throwable,
        // and kind 25 casts it to EnablementCheckResult.
        when (kind) {
            1 -> {
                val t = listResult as Throwable
                val it = target as ConnectRemoteClient
                // Only the throwable's message is passed to the client's own logger and tag, not
                // the throwable itself.
                it.logger.logp(Level.WARNING, it.logTag, "markFavoriteUsage", "Marking Favorite failed", t.message)
            }
            5 -> {
                val it = target as L_2
                it.invoke(listResult)
            }
            6 -> {
                val it = target as FunctionDispatcher
                it.invoke(listResult)
            }
            15 -> {
                val it = target as L_2
                it.invoke(listResult)
            }
            21 -> {
                val it = target as ReportSearchHandler
                it.invoke(listResult)
            }
            23 -> {
                val it = target as ReportSearchHandler
                it.invoke(listResult)
            }
            24 -> {
                val it = target as ReportSearchHandler
                it.invoke(listResult)
            }
            25 -> {
                val it = target as ResultAccumulator
                it.invoke(listResult as EnablementCheckResult)
            }
            else -> {
                val it = target as L_2
                it.invoke(listResult)
            }
        }
    }

    override fun subscribe(emitter: CompletableEmitter) {
        // A null target skips publishing and its log line.
        val session = target as InstrumentedSession?
        if (session != null) {
            session.publish()
            AppLogger.logDebug("Lightning Instrumentation published successfully")
        }
        // Completion is signalled even when there was no session to publish, so subscribers are
        // not left waiting.
        emitter.onComplete()
    }

    override fun onActivityResult(result: Any?) {
        // The result must be an ActivityResult. It is handed, together with the fragment held in
        // target, to the fragment's static handler.
        LocationPermissionFragment.handleActivityResult(target as LocationPermissionFragment, result as ActivityResult)
    }
}
