/*
 * Wraps many unrelated one-argument callbacks in a single function type. Each instance pairs a
 * captured target with an integer kind, and invoke casts both the input and the target to whatever
 * that kind's branch expects before running it. The branches refresh list adapters, size and
 * border table cells, navigate from calendar, task and recent-record cards while logging
 * analytics, map flow parameters, build styled rich text, and evaluate small predicates or
 * selectors. Most branches return Unit and exist for their side effects; the others return a
 * computed value, a pair or null. Any kind without its own branch falls through to the last
 * branch, which calls the target as a Callable.
 */
package app.dispatch

import app.NavigationRequest
import app.NavigationTarget
import app.calendar.local.LocalEventData
import calendar.plugin.LocalCalendarPlugin
import calendar.state.EventListState
import calendar.state.EventsResultStatus
import app.calendar.ui.CalendarItemBinder
import app.calendar.ui.CalendarSummaryRepresentation
import app.calendar.ui.LocalCalendarFragment
import app.calendar.ui.getPlugin
import app.calendar4.CalendarInteractionLogger
import app.callbacks.PivotTextLayout
import app.collection.adapter.CollectionViewHolder
import app.dispatch2.CardItem
import app.dispatch2.CardListHolder
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.table.bridge.CompareTableDataMapper
import app.table.bridge.PivotTableDataMapper
import app.outcome.Outcome
import app.dashboard.async.DispatchFunction as AsyncDispatchFunction
import app.layout.ClickableSpanHandler
import app.layout.TextDeltaOps
import alignment.DeltaOpInsertNewline
import alignment.DeltaOpInsertText
import alignment.DeltaTextAttribute
import app.assets.selection.InterAppFragment
import app.assets.selection.SelectableAsset
import app.dashboard.RISelectionFragment
import savedview.SavedViewPagerAdapter
import savedview.SavedViewPanelFragment
import app.interaction.ui.InteractionActionFragment
import plugin.recentrecords.RecentRecordPlugin
import app.recentrecords.RecentRecordActions
import app.recentrecords.RecentRecordsSummaryView
import app.search.MobileHomeFragment
import app.recent.RecentRecordData
import app.recent.LoadSource
import app.filter.ui.AggregateFilterHolder
import task.summary.ui.TaskSummaryRepresentation
import app.userauth.UserAccountData
import app.widget.interaction.StaticFlowParameterMapping
import app.widget.interaction.DynamicFlowParameterMapping
import app.ui.layout.ItemStyle
import tasksummary.TaskSummaryPlugin
import app.callbacks2.TaskDispatcher as TabConfigurationDispatch
import app.task.model.TaskDataSource
import app.task.model.TaskDataState
import app.util.StringUtils
import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import com.google.android.material.tabs.TabLayoutMediator
import com.salesforce.aura.ui.NativeActionListAdapter
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.data.table.TextCellContent
import com.salesforce.easdk.impl.data.table.TextCellContentInterface
import com.salesforce.easdk.impl.network.model.FlowVariableJson
import com.salesforce.easdk.impl.ui.collection.selection.view.SelectCollectionFragment
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter as DashboardHost
import com.salesforce.easdk.impl.ui.dashboard.revenue.RISelectionVM
import com.salesforce.easdk.impl.ui.data.explorer.DimensionExplorerFilterItem
import com.salesforce.easdk.impl.ui.widgets.interaction.InteractionFlowAction.FlowParameterMapping
import com.salesforce.easdk.impl.ui.widgets.interaction.WidgetInteractionAction
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.salesforce.nitro.data.model.AllListContainer
import com.salesforce.nitro.data.model.NativeRecentRecord
import com.salesforce.nitro.data.model.NativeTask
import com.salesforce.nitro.data.model.UserRowItem
import com.salesforce.recentRecord.viewmodel.RecentRecordViewModel
import com.salesforce.task.viewmodel.TaskSummaryViewModel
import com.xwray.groupie.Group
import io.reactivex.disposables.Disposable
import androidx.sqlite.SQLiteConnection
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import java.util.concurrent.Callable

/**
 * The target and kind are fixed at construction and are only checked against each other when
 * invoke runs, so pairing a kind with the wrong target type fails there with a ClassCastException.
 */
class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Generic casts such as List<Cell<*>> are unchecked at runtime: only the outer type is
     * verified, and elements are checked when they are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            1 -> {
                val data = input as List<MobileHomeCardModel>
                val holder = target as CardListHolder
                // Clearing before adding makes holder.items mirror exactly the latest emission,
                // and the same list is then handed to the adapter; an empty input leaves the
                // adapter with no cards.
                holder.items.clear()
                holder.items.addAll(data.map { CardItem(it) })
                holder.adapter.update(holder.items as Collection<Group>)
                return Unit
            }
            2 -> {
                // A null input is treated as false, so the primary button is disabled until a true
                // value arrives.
                val canSave = input as Boolean? ?: false
                (target as SelectCollectionFragment).binding.primaryButton.setEnabled(canSave)
                return Unit
            }
            3 -> {
                var list = input as List<Cell<*>>
                val mapper = target as CompareTableDataMapper
                // Check if frozen columns are present and mapping should be applied
                if (mapper.frozenColumnCount > 1) {
                    val frozenValues =
                        list.take(mapper.frozenColumnCount - 1)
                            .map { it.cellContent.displayValue }
                    if (frozenValues.isNotEmpty() && frozenValues.any { it.isNotBlank() }) {
                        list = mapper.addTopBorders(list)
                    }
                }
                // Returns either the bordered list from the mapper or the input list unchanged.
                return list
            }
            4 -> {
                var list = input as List<Cell<*>>
                val mapper = target as PivotTableDataMapper
                // Borders apply only in pivot mode, and two frozen columns are excluded from the
                // check; for example, a count of 4 gives frozenContentCount 2, so cells 0 and 1
                // are inspected, while a count of 2 or less skips borders entirely.
                if (mapper.isPivotEnabled) {
                    if (mapper.frozenColumnCount > 2) {
                        val frozenContentCount = mapper.frozenColumnCount - 2
                        val frozenValues =
                            list.take(frozenContentCount)
                                .map { it.cellContent.displayValue }
                        if (frozenValues.isNotEmpty() && frozenValues.any { it.isNotBlank() }) {
                            list = mapper.addTopBorders(list)
                        }
                    }
                }
                return list
            }
            5 -> {
                val asset = input as CollectionItem
                val holder = target as CollectionViewHolder
                holder.callback.launchAsset(asset)
                return Unit
            }
            6 -> {
                val cell = input as Cell<*>
                val cellContent = cell.cellContent
                // The width is measured text width plus icon padding. Plain text cells reserve
                // padding for neither icon, header cells pass their sort and custom-formula flags
                // so space is reserved only for the icons they show, and any other content type
                // yields 0.
                return if (cellContent is TextCellContent) {
                    val textWidth = (target as PivotTextLayout).measureTextWidth(cellContent)
                    val iconsSpace = (target as PivotTextLayout).headerIconsPadding(false, false)
                    textWidth + iconsSpace

                } else if (cellContent is HeaderTextCellContent) {
                    val widthCellContent = cellContent
                    val sortedColumn = cellContent.isSortedColumn
                    val hasNukableIcon = cellContent.isCustomFormulaColumn
                    val textWidth =
                        (target as PivotTextLayout).measureTextWidth(
                            widthCellContent as TextCellContentInterface
                        )
                    val iconsSpace = (target as PivotTextLayout).headerIconsPadding(
                        sortedColumn,
                        hasNukableIcon
                    )
                    textWidth + iconsSpace
                } else {
                    0
                }
            }
            7 -> {
                val state = input as EventListState?
                val fragment = target as LocalCalendarFragment
                // Only a non-failure state with non-empty data takes the populate path. A null
                // state makes state?.data null, so it falls to the else branch, just like a
                // failure or an empty list.
                if (state?.state != EventsResultStatus.FAILURE && state?.data != null && state.data.isNotEmpty()) {
                    val data = state.data
                    val plugin = fragment.getPlugin()
                    val logger = plugin.pluginHost
                    // Builds the interaction event from the start time stored under the
                    // "AllEventsInteractions" key and the current time, then removes the key so
                    // that a later emission does not reuse the same start time.
                    if (logger != null) {
                        val startTimes = logger.pendingEvents
                        val allEventsEvent = CalendarInteractionLogger.buildCardEvent(
                            "AllEventsInteractions",
                            null,
                            startTimes["AllEventsInteractions"] as Long?,
                            System.currentTimeMillis()
                        )
                        startTimes.remove("AllEventsInteractions")
                        logger.logEvent(allEventsEvent)
                    }
                    // The two branches set opposite visibilities, so exactly one of recyclerView
                    // and layout is shown for any given state.
                    fragment.binding!!.recyclerView.setVisibility(View.GONE)
                    fragment.binding!!.layout.setVisibility(View.VISIBLE)
                    val adapter = fragment.adapter
                    // Clearing first keeps repeated emissions from stacking duplicate binders in
                    // the adapter.
                    adapter.clear()
                    // arrangeEvents receives a mutable copy of the data, and its queue is drained
                    // from the front, so adapter order follows queue order; every binder shares
                    // the fragment's clockState.
                    val arrangeEventsQueue =
                        fragment.clockState.arrangeEvents(
                            data.toMutableList()
                        )
                    while (!arrangeEventsQueue.isEmpty()) {
                        adapter.add(
                            CalendarItemBinder(
                                fragment.requireContext(),
                                arrangeEventsQueue.removeFirst(),
                                fragment.clockState
                            )
                        )
                    }
                    return Unit
                } else {
                    fragment.binding!!.recyclerView.setVisibility(View.VISIBLE)
                    fragment.binding!!.layout.setVisibility(View.GONE)
                    return Unit
                }
            }
            8 -> {
                val event = input as LocalEventData
                val eventId = event.id
                // The plugin is looked up by the representation's pluginUUID. If the plugin or its
                // navigation is missing, nothing is reported and no navigation happens.
                val plugin = LocalCalendarPlugin.registry
                    .get((target as CalendarSummaryRepresentation).pluginUUID)
                if (plugin != null) {
                    val navigation = plugin.api?.navigation
                    if (navigation != null) {
                        target.analytics?.reportEventSelected(eventId, "Card")
                        // Stores the current time under "EventInteractions" before navigating; the
                        // analytics calls are skipped silently when analytics is null.
                        target.analytics?.pendingEvents?.put(
                            "EventInteractions",
                            System.currentTimeMillis()
                        )
                        target.analytics?.reportCardAction(target.hashCode(), "Event Detail")
                        // The destination URI is the fixed event prefix followed by the event id.
                        val uri = Uri.parse(
                            StringUtils.concat("s1://nativecalendar/plugin/event/", eventId),
                        )
                        navigation.goto(NavigationRequest(uri))
                        return Unit
                    }
                }
                return Unit
            }
            9 -> {
                val flowVariable = input as FlowVariableJson
                // A pair is returned only for input variables whose name has an entry in the
                // target map. Non-input variables and unmapped names both give null.
                if (flowVariable.isInput) {
                    val inputName = flowVariable.name
                    val mappedParameter = (target as LinkedHashMap<*, *>)[inputName] as FlowParameterMapping?
                    if (mappedParameter != null) {
                        return Pair(flowVariable, mappedParameter)
                    }
                    return null
                }
                return null
            }
            10 -> {
                // Consumes the pair shape produced by kind 9. A static mapping becomes a
                // one-element list of its data, a dynamic mapping asks the target for a list using
                // sourceId, field and sourceType, and any other mapping type throws
                // NoWhenBranchMatchedException.
                val (flowVariable, mappedParameter) = input as Pair<FlowVariableJson, FlowParameterMapping>
                return when (mappedParameter) {
                    is StaticFlowParameterMapping ->
                        Pair(flowVariable, listOf(mappedParameter.data))
                    is DynamicFlowParameterMapping -> {
                        val result =
                            (target as AsyncDispatchFunction).invoke(
                                mappedParameter.sourceId,
                                mappedParameter.field,
                                mappedParameter.sourceType
                            ) as List<*>
                        Pair(flowVariable, result)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            11 -> {
                val name = input as String
                var result: Any? = null
                // The result stays null when the page controller or its runtime engine is absent;
                // otherwise a step adapter is created for the name with a null second argument.
                val runtimeEngine = (target as DashboardHost).pageController?.runtimeEngine
                if (runtimeEngine != null) {
                    result = runtimeEngine.createRuntimeStepAdapter(name, null)
                }
                return result
            }
            12 -> {
                val data = input as String
                // Only a string that is exactly "\n" becomes a newline op. Any other string,
                // including an empty one or text with embedded newlines, becomes a text insert
                // carrying the target's attributes.
                return if (data == "\n") {
                    DeltaOpInsertNewline()
                } else {
                    DeltaOpInsertText(data, target as DeltaTextAttribute)
                }
            }
            13 -> {
                val insert = input as DeltaOpInsertText
                val deltaOps = target as TextDeltaOps
                // Every span covers the whole text from 0 to end with SPAN_EXCLUSIVE_EXCLUSIVE, so
                // text later inserted at either edge does not inherit the styling.
                val text = SpannableStringBuilder(insert.insert)
                val end = text.length
                val attrs = insert.attributes
                // The foreground and background spans are added only when parseColor returns a
                // non-null color.
                ItemStyle.parseColor(attrs.color)?.let {
                    text.setSpan(
                        ForegroundColorSpan(it),
                        0,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                ItemStyle.parseColor(attrs.background)?.let {
                    text.setSpan(BackgroundColorSpan(it), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Takes the first run of digits in the size attribute, so "18px" becomes 18. No
                // digits, a value of 0, or a number too large for Int (toIntOrNull gives null) all
                // fall back to 16. The true flag makes AbsoluteSizeSpan treat the size as
                // density-independent pixels.
                val fontSize = """([\d]+)""".toRegex()
                    .find(attrs.size)?.destructured?.component1()?.toIntOrNull()?.takeIf { it > 0 }
                    ?: 16
                text.setSpan(
                    AbsoluteSizeSpan(fontSize, true),
                    0,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val url = attrs.link
                // A clickable span is attached only for a non-empty link and is given the deltaOps
                // target, the URL and the text color.
                if (url.isNotEmpty()) {
                    text.setSpan(
                        ClickableSpanHandler(deltaOps, url, attrs.color, 0), 0, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Bold and italic are added as separate StyleSpans, and Android combines
                // overlapping style spans, so text with both flags renders bold italic.
                if (attrs.bold) {
                    text.setSpan(StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (attrs.italic) {
                    text.setSpan(StyleSpan(Typeface.ITALIC), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (attrs.underline) {
                    text.setSpan(UnderlineSpan(), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (attrs.strike) {
                    text.setSpan(StrikethroughSpan(), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                return text
            }
            14 -> {
                val actions = input as List<Nothing>
                val adapter = target as NativeActionListAdapter
                adapter.update(actions)
                return Unit
            }
            15 -> {
                val saf = input as SelectableAsset
                val fragment = target as InterAppFragment
                // Opens the dashboard identified by the selected asset's id through the fragment's
                // view model.
                fragment.viewModel.launchDashboard(saf.id)
                return Unit
            }
            16 -> {
                val dashboardId = input as String
                val fragment = target as RISelectionFragment
                val viewModel = fragment.viewModel as RISelectionVM
                // The repository selection changes only for a non-blank id that differs from the
                // active one, and the fragment is dismissed synchronously in every case.
                if (dashboardId.isNotBlank() && viewModel.repo.activeDashboardId.value != dashboardId) {
                    viewModel.repo.updateSelection(dashboardId)
                }
                fragment.dismissNow()
                return Unit
            }
            18 -> {
                val paginatedSavedViews = input as List<*>
                val fragment = target as SavedViewPanelFragment
                // The adapter and tab mediator are created only once, when the pager has no
                // SavedViewPagerAdapter yet. Any old mediator is detached first, and the adapter
                // must be set before attach because TabLayoutMediator requires the pager to
                // already have an adapter.
                if ((fragment.binding.pager.adapter as? SavedViewPagerAdapter) == null) {
                    fragment.tabLayoutMediator?.detach()
                    val adapter = SavedViewPagerAdapter(fragment)
                    fragment.binding.pager.adapter = adapter
                    fragment.tabLayoutMediator = TabLayoutMediator(
                        fragment.binding.tabs,
                        fragment.binding.pager,
                        TabConfigurationDispatch(fragment, 2)
                    ).also { it.attach() }
                }
                return Unit
            }
            19 -> {
                val rowAccount = input as UserRowItem
                val userId = rowAccount.userId
                val compareAccountData = target as UserAccountData?
                return userId == compareAccountData?.userId && rowAccount.orgId == compareAccountData!!.orgId
            }
            20 -> {
                val action = input as WidgetInteractionAction
                val fragment = target as InteractionActionFragment
                // The action is forwarded to the presenter before the fragment is dismissed.
                fragment.presenter.onActionClicked(action)
                fragment.dismiss()
                return Unit
            }
            21 -> {
                val nativeRecentRecord = input as NativeRecentRecord
                val view = target as RecentRecordsSummaryView
                // The navigation lookup may be null when no plugin is registered for the UUID; it
                // is passed to navigateToRecord as is, and the two analytics calls follow whenever
                // analytics is non-null.
                val navigation = RecentRecordPlugin.pluginRegistry.get((target as RecentRecordsSummaryView).pluginUUID)?.api?.navigation
                RecentRecordActions.navigateToRecord(navigation, nativeRecentRecord)
                view.analytics?.trackRecordSelection(
                    nativeRecentRecord.id,
                    nativeRecentRecord.objectType,
                    "Card"
                )
                view.analytics?.trackRecentRecordAction(view.hashCode(), "Click A Recent Record")
                return Unit
            }
            24 -> {
                val list = input as List<AllListContainer>
                // Returns the first container, or the target as a fallback when the list is empty.
                return if (list.isEmpty()) target as AllListContainer else list.first()
            }
            25 -> {
                val line = input as String
                (target as StringBuilder).append(line).append("\n")
                return Unit
            }
            26 -> {
                val row = input as Map<String, *>
                val dimensionFilter = (target as AggregateFilterHolder).dataSource as DimensionExplorerFilterItem
                // The key is derived from the filter's column name and used to read a value from
                // the row; an empty result is replaced with the literal string "null".
                val key = l8_2.b(dimensionFilter.columnName)
                return l8_2.i(key, row).ifEmpty { "null" }
            }
            27 -> {
                val taskId = input as NativeTask
                val id = taskId.id
                // Navigation requires the plugin, its navigation and a non-null task id. When all
                // three are present, the click instrumentation event is sent first, then the card
                // action is logged, then the app navigates to the task.
                val plugin = TaskSummaryPlugin.instances.get((target as TaskSummaryRepresentation).pluginUUID)
                if (plugin != null) {
                    val navigation = plugin.api?.navigation
                    if (navigation != null && id != null) {
                        target.refreshTimestamps.sendEvent(
                            InstrumentationEvent2(
                                "click",
                                mapOf(
                                    "navigatedTo" to "TaskDetailPage",
                                    "navigationId" to id,
                                ),
                                locator = Locator(
                                    "mobilehome-tasks-action",
                                    "mobilehome-tasks",
                                    mapOf("devNameOrId" to "MobileHomeExited")
                                )
                            )
                        )
                        target.refreshTimestamps.logCardAction(target.hashCode(), "Task Detail")
                        navigation.goto(NavigationTarget(id))
                        return Unit
                    }
                }
                return Unit
            }
            28 -> {
                val it = input as Disposable
                (target as TaskSummaryViewModel).mutableTaskData.setValue(TaskDataState(null, TaskDataSource.NETWORK))
                return Unit
            }
            else -> {
                val connection = input as SQLiteConnection
                // Every kind without its own branch ends here, returning whatever the target
                // Callable produces; the input must still be castable to SQLiteConnection.
                return (target as Callable<*>).call()
            }
        }
    }
}
