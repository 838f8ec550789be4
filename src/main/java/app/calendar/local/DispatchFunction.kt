/*
 * Implements a no-argument function whose work depends on an integer type. Each branch casts
 * receiver and argument to the classes it expects. The branches load calendars into a Ref, forward
 * items to lambdas, refresh paging data, navigate through PlatformAPI, post a bus event with
 * analytics, open a file chooser, reset search suggestions, or inflate a row. If a type is paired
 * with the wrong payload, invoke throws ClassCastException. Any type without its own branch falls
 * to row inflation.
 */
package app.calendar.local

import coroutines.CoroutineLauncher
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.webkit.ValueCallback
import app.cache4.AppLauncherContext
import analytics2.AnalyticsTracker
import app.calendar4.CalendarInteractionLogger
import app.databinding.ActionRowBinding3
import app.di3.ComponentBootstrap
import app.events.EventBusProvider
import app.events.NavItemPromptClickedEvent
import app.filter.date.DateRangePreset
import app.labels.AppLabelProvider
import app.navigation.NavigationRequest
import app.navigation.menu.PanelType
import telemetry.PageLoadMarker as SearchRequest
import app.search6.ObserveSuggestionsLambda
import app.search6.ScopeData as SearchSuggestion
import app.table.bridge.PivotTableDataMapper
import app.links4.TextWidgetView as ActionRowLayout
import navigation.NavigationTarget
import com.salesforce.android.lanmera.components.LanmeRaZeroStateViewModel
import com.salesforce.android.lanmera.data.RawSearchResult
import com.salesforce.android.lanmera.data.SearchResult
import com.salesforce.aura.BridgeWebChromeClient
import com.salesforce.aura.FileChooserHelper
import com.salesforce.aura.FileChooserResultPlugin
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.ui.collection.view.CollectionAssetsFragment
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.data.LoadResult
import dateselector.DateRangePresetAdapter
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

// Backs several small callbacks; type selects the one that runs.
class DispatchFunction(
    val type: Int,
    val receiver: Any?,
    val argument: Any?
) : Function0<Any?> {

    /**
     * A cast to a generic function type is not checked at runtime, so a wrong lambda fails only
     * when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (type) {
            // Stores the Observable in the ref's element so that the caller can read it after
            // invoke returns.
            0 -> {
                (receiver as Ref.ObjectRef<Any?>).element = (argument as CalendarLoader).queryCalendars()
                Unit
            }
            1 -> {
                (receiver as Function1<CollectionItem, Any?>).invoke(argument as CollectionItem)
                Unit
            }
            2 -> {
                // Both the paging items and the fragment's view model are refreshed, so list data
                // and fragment state reload together.
                val presenter = receiver as LazyPagingItems<*>
                presenter.refresh()
                (argument as CollectionAssetsFragment).viewModel.refresh()
                Unit
            }
            // Returns the pivot record index only when pivot is enabled, otherwise an empty list.
            // Unlike most branches, this one returns a value instead of Unit.
            3 -> if ((receiver as PivotTableDataMapper).isPivotEnabled) {
                (argument as JSRuntimeTableDataSource).recordIndexForPivotTable
            } else {
                emptyList<Any>()
            }
            4 -> {
                // A null logger or a null api is skipped without failing. The interaction
                // timestamp is stored under "CalendarInteractions" before navigation starts.
                val logger = argument as CalendarInteractionLogger?
                if (logger != null) {
                    logger.pendingEvents.put("CalendarInteractions", System.currentTimeMillis())
                }
                val api = receiver as PlatformAPI?
                if (api != null) {
                    val navigation = api.navigation
                    if (navigation != null) {
                        val uri = Uri.parse("s1://nativecalendar/plugin/selectcalendar")
                        navigation.goto(NavigationRequest(14, uri, null))
                    }
                }
                Unit
            }
            5 -> {
                // The nav-item event is posted even when the tracker is null. Only the analytics
                // call depends on the tracker.
                val bus = EventBusProvider.getEventBus(ComponentBootstrap)
                val item = receiver as PanelType
                bus.post(NavItemPromptClickedEvent(item))
                val tracker = argument as AnalyticsTracker?
                if (tracker != null) {
                    val attributes = AppLauncherContext.buildErrorContext("AddToAppMobileHomeClicked")
                    tracker.logEvent(
                        "user", "click", "mobilehome-end-user-prompt", "mobilehome", attributes,
                        "native:mobilehome", AppLauncherContext.buildAppContext(AppLabelProvider.getAppLabel(), null)
                    )
                }
                Unit
            }
            6 -> {
                val adapter = receiver as DateRangePresetAdapter
                val preset = argument as DateRangePreset
                // Hands the preset's range and label to the adapter's selection callback, in that
                // order.
                adapter.onDateSelection.invoke(preset.dateRange, preset.label)
                Unit
            }
            8 -> {
                val client = receiver as BridgeWebChromeClient
                // The chooser is started from the Cordova activity with request code 2331.
                // FileChooserResultPlugin then delivers the chosen URIs to the web view's
                // ValueCallback.
                val fileChooserIntent = FileChooserHelper().getFileChooserIntent(client.cordova.activity, false)
                val callback = argument as ValueCallback<Array<Uri>>
                val plugin = FileChooserResultPlugin(null, callback)
                client.cordova.startActivityForResult(plugin, fileChooserIntent, 2331)
                Unit
            }
            10 -> {
                // Because of the safe call, a null receiver skips the call and the argument is
                // never cast.
                val function = receiver as Function1<String, Any?>?
                function?.invoke(argument as String)
                Unit
            }
            15 -> {
                val api = receiver as PlatformAPI?
                if (api != null) {
                    val navigation = api.navigation
                    if (navigation != null) {
                        // Types 15 and 17 both navigate to the result's id and apiName. They
                        // differ only in the result class: RawSearchResult here, SearchResult in
                        // type 17.
                        val result = argument as RawSearchResult
                        navigation.goto(NavigationTarget(result.id, result.apiName))
                    }
                }
                Unit
            }
            16 -> {
                (receiver as Function1<SearchSuggestion, Any?>).invoke(argument as SearchSuggestion)
                Unit
            }
            17 -> {
                val api = receiver as PlatformAPI?
                if (api != null) {
                    val navigation = api.navigation
                    if (navigation != null) {
                        val result = argument as SearchResult
                        navigation.goto(NavigationTarget(result.id, result.apiName))
                    }
                }
                Unit
            }
            18 -> {
                // The zero state's retry: the page's load marker counts it as a refresh.
                val request = receiver as SearchRequest?
                if (request != null) {
                    request.isRefresh = true
                }
                val model = argument as LanmeRaZeroStateViewModel
                // The query is read once before the launch, so the observer uses the value current
                // at retry time.
                val query = model.query.value
                // The sections go back to unloaded before the suggestion observer is launched, so
                // the UI shows loading until results arrive.
                model.sectionsState.update { LoadResult.Unloaded }
                // The suggestion observer runs in the view model's shared scope, not a scope tied
                // to this callback.
                CoroutineLauncher.launch(LanmeRaZeroStateViewModel.scope, null, null, { ObserveSuggestionsLambda(model, query).invoke() }, 3)
                Unit
            }
            else -> {
                // The receiver must be a Context and the argument the parent layout. With true,
                // the row is attached to that parent, and the binding is returned.
                val inflater = LayoutInflater.from(receiver as Context)
                ActionRowBinding3.inflate(inflater, argument as ActionRowLayout, true)
            }
        }
    }
}
