/*
 * Routes a one-argument callback to one of many unrelated handlers, chosen by the branch number
 * fixed at construction. Each handler casts its argument p, plus receiver and captured, to the
 * types it expects. A mismatched combination therefore fails with a ClassCastException only when
 * invoke runs, not when the instance is built. Most branches act through side effects and return
 * Unit, while some return the value they build. Any branch number without its own case falls to
 * the final handler, which expects a map of layout columns.
 */
package app.dispatch

import android.content.Context
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.actions2.CalendarEventRepository
import app.actions2.CallbackAdapter
import app.actions2.EventFetchStep
import app.events.EventBusProvider
import app.cache.source.DataSourceException
import com.kizitonwose.calendarview.model.CalendarMonth as CalendarItem
import app.dashboard.RISelectionFragment
import app.dashboard.RISelectionAdapter as SelectionAdapter
import app.dashboard.SelectionSpanSizeLookup
import app.di3.AuraAppHolder
import app.events.ErrorNotification
import app.launch.withDefaultHeaders
import app.launch.ResponseMapper
import app.layoutinfo.LayoutPresentationInfo
import app.layoutinfo.ObjectPresentationInfo
import app.layoutinfo.PresentationInfo
import app.listdata.ListResult
import app.listdata.LocalSearchParameters
import app.listdata.TypeAheadDataSource2
import app.log.Diagnostics
import app.logging.DispatchRunnable
import app.monthlycalendar.databinding.CalendarBinding
import app.monthlycalendar.ui.CalendarFragment
import app.outcome.CacheMode
import app.outcome.Outcome
import app.rx.ResponseConverters
import app.rx.SalesforceApiProvider
import app.search.NavigationTarget
import androidx.compose.runtime.snapshots.SnapshotStateList as SearchFieldState
import telemetry.PageLoadMarker as LoadMarker
import app.telemetry.O11yInstrumentation
import app.data.transform.ResponseTransform as JoinTransform
import calendar.DateUtils2
import calendar.ClickEventFactory.Companion.buildEvent
import com.google.android.gms.internal.mlkit_vision_barcode.U5_2
import com.kizitonwose.calendarview.CalendarView
import com.salesforce.appnavigation.ui.recyclers.AppLauncherRecyclerView
import com.salesforce.aura.rules.ShowModalAsNativeRule
import com.salesforce.easdk.impl.ui.collection.editor.view.CollectionEditorFragment
import com.salesforce.easdk.impl.ui.dashboard.revenue.RISelectionListItem
import com.salesforce.easdk.impl.ui.recordaction.RecordIdPickerFragment
import com.salesforce.listView.data.ListViewData
import com.salesforce.listView.data.RecentListView
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobilecustomization.framework.instrumentation.PageLoadTracker as InstrumentationMarker
import com.salesforce.mobilehome.model.MobileHomeAttributes
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import com.salesforce.mobilehome.ui.MobileHomeEditRecyclerView
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec
import com.salesforce.msdkabstraction.selbedex.SalesforceSelbeDex
import app.di5.RestComponentProvider
import com.salesforce.nitro.data.model.QualifiedApiNameMapping
import com.salesforce.nitro.data.model.TypeAheadItem
import com.salesforce.nitro.service.rest.SalesforceApi
import com.salesforce.objecthome.ui.ObjectListRecyclerView
import com.salesforce.report.models.NativeReport
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Many handlers cast generic lists, maps and states to specific element types, which the compiler
 * can only treat as unchecked casts.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(val branch: Int, val receiver : Any?, val captured : Any?) : Function1<Any?, Any?> {
    /**
     * The branch is read on every call, but receiver and captured never change, so a given
     * instance always runs the same handler on the same two objects.
     */
    override fun invoke(p: Any?): Any? =
        when(branch) {
            // Builds a tile for the color string p in the receiver layout's context and returns
            // it, with the captured fragment set as the tile's callback.
            0 -> {
                val colorString = p as String

                ColorTileView((receiver as ConstraintLayout).context).apply {
                    color = colorString
                    // When colorNames has no entry for the color, the neutral color string
                    // resource is used as the name instead.
                    colorName = ColorPalette.colorNames.getOrDefault(colorString, context.getString(R.string.sf_color_neutral)) as String
                    callback = captured as CollectionEditorFragment
                }
            }
            // Does nothing in any of these cases: p is null, p is not a NavigationTarget, the
            // target's name is null, or the recycler has no itemCallback. Otherwise the callback
            // receives the card and a new data info that keeps the card's plugin name and feedback
            // flag but carries the target as its destination.
            2 -> {
                (p as Destination? as? NavigationTarget)
                    ?.takeIf { target ->
                        target.name != null
                    }?.let { target -> (receiver as MobileHomeEditRecyclerView).itemCallback?.let { onItemRemovedCallback ->
                        (captured as MobileHomeCardModel).let { card ->
                            onItemRemovedCallback.invoke(
                                card,
                                MobileHomeDataInfo(
                                    card.cardInfo.pluginName,
                                    MobileHomeAttributes(target, card.cardInfo.attributes.isFeedbackSubmitted),
                                )
                            )
                        }
                    }}
                Unit
            }
            3 -> {
                // require throws IllegalArgumentException when the marker is not a LoadMarker,
                // before anything is logged.
                val marker = p as InstrumentationMarker
                require(marker is LoadMarker)
                // The transaction id serves as the page name, so a marker without one logs
                // nothing. Success is reported as errorMessage == null, and an empty string stands
                // in for a missing error message.
                marker.transactionId?.let { pageName ->
                    (receiver as O11yInstrumentation).logPageEvent(
                        pageName,
                        marker.startTime, captured as String, marker.errorMessage == null,
                        marker.errorMessage ?: "",
                        marker.cachePolicy,
                        marker.fromCache,
                        marker.isRefresh,
                        java.lang.Boolean.FALSE,
                    )
                }
                Unit
            }
            // Returns a JSON string holding the HTTP method and the request's encoded path plus
            // query. For example, path "/a/b" with query "x=1" gives url "/a/b?x=1", and the same
            // path with no query gives just "/a/b".
            4 -> (p as String).let {
                val provider = captured as SalesforceApiProvider
                val headers = withDefaultHeaders(provider.headers)
                val call = U5_2.b(receiver as SalesforceApi, headers, it, 24)
                val url = call.request().url.run {
                    encodedPath + (encodedQuery?.let { "?$it"} ?: "")
                }
                "{\"method\":\"${call.request().method}\",\"url\":\"${url}\"}"
            }
            5 -> {
                // Refills the launcher's adapter with the group passed in p, then optionally
                // redraws the context helper.
                val view = receiver as AppLauncherRecyclerView
                (p as com.xwray.groupie.m_2).let {
                    (view.adapter as com.xwray.groupie.e_2).c()
                    (view.adapter as com.xwray.groupie.e_2).a(it)
                    // The context helper is redrawn only when the captured flag is set. The
                    // adapter is always cleared and then refilled first.
                    if ((captured as Ref.BooleanRef).element)
                        view.contextHelper.notifyChanged()
                }
                // The error notification with a null payload is posted after every refill, whether
                // or not the context helper was redrawn.
                EventBusProvider.get(AuraAppHolder.instance).post(ErrorNotification(null))
                Unit
            }
            7 -> {
                val index = p as Int
                // A negative index, such as -1, is ignored entirely. An index past the end of the
                // receiver list throws an IndexOutOfBoundsException.
                if (index >= 0) {
                    // The %s placeholder is replaced by the JSON object's text, so the chosen
                    // action is sent as the "action" field of the event payload.
                    val script = "javascript:window.native.fireEvent(\"force:runAction\", %s);".format(
                        JSONObject().apply {
                            put("action", (receiver as ArrayList<*>)[index])
                        }
                    )
                    (captured as ShowModalAsNativeRule).run {
                        // The script is loaded into the web view before the dialog is dismissed.
                        webView.loadUrl(script)
                        dialog.dismiss()
                    }
                }
                Unit
            }
            // A null list leaves the layout manager and adapter untouched. Otherwise the span size
            // lookup and the adapter are both built from the same list, so item spans and items
            // line up.
            8 -> {
                (p as List<*>?)?.let { list ->
                    val selectionViewFragment = captured as RISelectionFragment
                    (receiver as GridLayoutManager).spanSizeLookup = SelectionSpanSizeLookup(list, selectionViewFragment)
                    selectionViewFragment.binding.recyclerView.adapter =
                        SelectionAdapter(list as List<RISelectionListItem>, DispatchFunction(selectionViewFragment, 16))
                }
                Unit
            }
            // Returns whatever the query yields for the captured spec, with p passed as its
            // integer argument.
            10 -> (receiver as SalesforceSelbeDex).query(captured as SalesforceQuerySpec, p as Int)
            // Maps each entity type to its qualified API name. If two mappings share an entity
            // type, associate keeps the last one.
            14 -> (p as List<QualifiedApiNameMapping>).let { mappings ->
                val referenceSet = receiver as LinkedHashSet<String>
                mappings.toList().associate {
                    it.entityType to it.qualifiedApiName
                }.let {
                    // Queries the server only when some entity in the reference set has no
                    // mapping. For example, with the set {Account, Contact} and only Account
                    // mapped, the query runs for both names. An empty reference set never triggers
                    // a query.
                    if (!it.keys.containsAll(referenceSet)) {
                        val provider = RestComponentProvider.getRestComponent().rest()
                        // Asks for the name fields of every referenced entity, not just the
                        // unmapped ones, with each name rendered by the join transform.
                        val query = """
                                SELECT EntityDefinition.QualifiedApiName, QualifiedApiName, IsNameField
                                FROM FieldDefinition
                                WHERE EntityDefinition.QualifiedApiName IN (${referenceSet.joinToString(transform = JoinTransform(19) as (String) -> CharSequence)}) AND IsNameField = true
                            """.trimIndent()
                        Diagnostics.logMessage("MonthlyCal $query")
                        // Throws before any request is made when no REST client is available.
                        val api = provider.getApi()
                            ?: throw DataSourceException("Rest client is not available, could not fetch monthly calendar")
                        // The query response passes through two mapping steps, and the caller
                        // waits for the first result, which is returned as a list.
                        ResponseConverters.asStream(api.query(provider.headers, query))
                            .map(CallbackAdapter(ResponseMapper(provider, 3), 24))
                            .map(CallbackAdapter(EventFetchStep(captured as CalendarEventRepository, 10), 14))
                            .blockingFirst() as List<*>
                    } else {
                        // When every entity is already mapped, a copy of the incoming mappings is
                        // returned unchanged.
                        mappings.toMutableList()
                    }
                }
            }
            // Stamps every item in place with the current search term, publishes the same list as
            // a network result, and returns it.
            15 -> (p as List<TypeAheadItem>).apply { forEach { it.searchTerm = (captured as LocalSearchParameters).searchTerm } }.also { (receiver as TypeAheadDataSource2).publish(ListResult(CacheMode.Network, it)) }

            19 -> {
                val month = p as CalendarItem
                val binding = receiver as CalendarBinding
                val calendarView = binding.calendarView as CalendarView
                val maxRowCount = calendarView.maxRowCount
                (captured as CalendarFragment).run {
                    val monthTitle = binding.monthTitle as TextView
                    // With 6 rows, the title comes from the month's yearMonth and month changes
                    // are handled. With any other row count, only the title is set, from the date
                    // of the last day in the last week.
                    if (maxRowCount == 6) {
                        monthTitle.text = weekTitleFormatter.value.format(month.yearMonth)
                        val newMonth = month.yearMonth
                        // Rebinding the month that is already current changes only the title.
                        if (currentMonth != newMonth) {
                            // The month-change event is logged only once events have loaded, so
                            // the first month bound before that is not logged as a navigation.
                            if (loaded) {
                                val tracker = ailtn
                                // The direction is "future" when the new month is later than the
                                // current one. For example, moving from March to April is "future"
                                // and April to March is "past".
                                val isFuture = newMonth.compareTo(currentMonth) > 0
                                // Nothing is logged when the tracker's API has no instrumentation.
                                tracker.api.instrumentation?.let { instrumentation ->
                                    val event = tracker.buildEvent("Month Changed")
                                    (event.attributes as MutableMap<String, Any>).apply {
                                        put("direction", if (isFuture) "future" else "past")
                                        put("numberOfPagesMoved", "1")
                                    }
                                    instrumentation.logEvent(event)
                                }
                            }
                            // currentMonth is updated before the range below is computed, so the
                            // range centers on the new month. For June, the range runs from the
                            // previous December to this December.
                            currentMonth = newMonth
                            calendarView.post(DispatchRunnable(18, this, month))
                            val current = currentMonth
                            // The range is reset and events reloaded only while the fragment's
                            // binding and calendar header exist.
                            this.binding?.calendarHeader?.let { calendarBinding ->
                                startMonth = current.minusMonths(6L)
                                endMonth = current.plusMonths(6L)
                                (calendarBinding.calendarView as CalendarView).u(startMonth, endMonth, DateUtils2.daysOfWeek().first())
                                loadEvents(false)
                            }
                        }
                    } else {
                        monthTitle.text = monthTitleFormatter.value.format(month.weekDays.last().last().date)
                    }
                }
                Unit
            }
            21 -> {
                val outcome = p as Outcome
                // Delegates to the list's status handler and returns its result.
                ObjectListRecyclerView.handleListStatus(receiver as ObjectListRecyclerView, captured as Context, outcome)
            }
            22 -> {
                // Picks the record at index p from the captured list. An out-of-range index or a
                // non-map element throws.
                val index = p as Int
                (receiver as RecordIdPickerFragment).onRecordSelected(
                    (captured as List<*>)[index] as Map<*, *>
                )
                Unit
            }
            // Writes the overflow flag into the receiver state and the measured size into the
            // captured state, so composables reading either one are recomposed.
            23 -> {
                (p as TextLayoutResult).let {
                    (receiver as MutableState<Any?>).value = it.hasVisualOverflow
                    (captured as MutableState<Any?>).value = it.size
                }
                Unit
            }
            27 -> {
                (p as Boolean).let { selected ->
                    (receiver as SearchFieldState<String?>).let {
                        // Selecting appends the string even if it is already present. Deselecting
                        // removes only the first matching occurrence.
                        if (selected) it.add(captured as String?) else it.remove(captured as String?)
                    }
                }
                Unit
            }
            28 -> {
                // Views whose id has no entry in the map keep their current type and label.
                val objectInfoMap = p as Map<*, *>
                (receiver as List<RecentListView>).forEach {
                    (objectInfoMap[it.id] as ObjectPresentationInfo?)?.apply {
                        (instancePresentationInfo ?: typePresentationInfo).let { name ->
                            it.sObjectType = name.apiName
                            it.labelPlural = name.labelPlural
                        }
                    }
                }

                (captured as () -> Unit).invoke()
                Unit
            }
            else -> (p as Map<*, *>).let {
                (it[(receiver as PresentationInfo).apiName] as List<LayoutPresentationInfo>?).let { columns ->
                    val data = captured as ListViewData
                    // The column names are always cleared first, so a map without that API name
                    // leaves the list empty.
                    data.searchColumnNames.clear()
                    columns?.forEach {
                        data.searchColumnNames.add(it.name)
                    }
                }
                Unit
            }
        }
}
