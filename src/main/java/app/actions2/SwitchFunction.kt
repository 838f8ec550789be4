/*
 * Packs several unrelated bodies into one Function1, chosen by the integer kind. The argument
 * comes in as p1, and the captured first to fourth values are cast to whatever each branch
 * expects. Kind 0 builds an event query from field layouts and returns an Observable of the parsed
 * response. Kind 1 refreshes a recent-items section after a network result, and kind 4 copies
 * presentation metadata onto list view data before running a callback. Kind 5 resizes and renders
 * a chart, and every other kind emits suggestion rows into a lazy list.
 */
package app.actions2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.calendar.BackgroundTask as SwitchCallable
import app.cache.source.DataSourceException
import app.compose.lambdas4.ComposableLambda as ComposableBlock
import app.disposables.DisposableSet
import app.dispatch.DispatchLambda
import app.dispatch.MultiLambda
import app.filter.ui.ErrorHandler
import report.data.ActionWrapper
import app.json.ColumnInfoConverter
import app.lambdas.IndexLambda
import app.layoutinfo.ObjectPresentationInfo
import app.log.AppLogger
import app.mainthread.MainThreadScheduler
import app.observable.Observable2
import app.outcome.CacheMode
import app.outcome.Outcome
import app.reactive.ListViewRepository
import app.resources.EventFieldParser
import app.rows.RowContentLambda
import app.runtime.DensityUtils
import app.runtime.JSContext
import app.rx.ResponseConverters
import app.rx.SalesforceApiProvider
import app.schedulers.RxSchedulers
import app.search2.MruSearchManager
import app.search6.SuggestionContentType
import app.search6.SuggestionListScope
import androidx.compose.ui.unit.IntSize as SizeHolder
import com.salesforce.analytics.chart.eclairng.ChartData
import com.salesforce.analytics.chart.eclairng.ChartRenderingOptions
import com.salesforce.analytics.chart.eclairng.EclairNGChartView
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.android.lanmera.data.Suggestions
import com.salesforce.listView.data.ListViewData
import com.salesforce.nitro.data.model.CalendarEventLayout
import com.salesforce.nitro.data.model.QualifiedApiNameMapping
import com.salesforce.tesdk.runtime.EclairConfig
import com.xwray.groupie.m_2
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Function that dispatches on [kind] to one of several bodies working on the captured values.
 */
class SwitchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function1<Any?, Any?> {

    /**
     * Creates a kind-1 function and reorders the arguments so that second is the collection, third
     * the manager and fourth the section, matching the casts in branch 1.
     */
    constructor(disposables: DisposableSet, mruManager: MruSearchManager, mruSection: m_2, mruCollection: List<*>) :
        this(1, disposables, mruCollection, mruManager, mruSection)

    /**
     * The suppression covers the unchecked generic casts of p1 and the captured values; a caller
     * that passes values in the wrong slot order gets a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // associate keeps the last qualified name when two mappings share an entity type.
                val rawList = p1 as List<QualifiedApiNameMapping>
                val objectToTypeMap =
                    rawList.toList().associate { it.entityType to it.qualifiedApiName }
                val eventLayouts = second as List<CalendarEventLayout>
                val repository = first as CalendarEventRepository
                for (layout in eventLayouts) {
                    // fieldName starts as the raw component value and is rewritten only for
                    // relation fields or resolvable references.
                    layout.fieldName = layout.fieldItemLayoutComponentValue
                    if (EventFieldParser.isRelationField(layout.fieldItemLayoutComponentValue)) {
                        // Relation fields read the related record's Name through the relationship.
                        layout.fieldName = layout.relationshipName + ".Name"
                    } else if (layout.relationshipName != null && layout.referenceTo != null &&
                        objectToTypeMap[layout.referenceTo] != null
                    ) {
                        // For example, relationshipName R whose referenceTo maps to N gives
                        // fieldName R.N.
                        layout.fieldName =
                            layout.relationshipName + "." + objectToTypeMap[layout.referenceTo]
                    }
                }
                // The !! throws NullPointerException when there is no user context or user id,
                // before any query text is built.
                val ownerId = repository.api.userContext?.userId!!
                val sfApiProvider = third as SalesforceApiProvider
                // Only Type is pre-seeded, so Type and any picklist field are selected through
                // toLabel(...) rather than as plain columns.
                val fieldsList = HashSet<String>().also { it.add("Type") }
                val eventParams = fourth as CalendarEventParameters?
                val startClause = when {
                    // A null params object or a blank startTime drops the clause; otherwise
                    // startTime T gives AND StartDateTime>T, with T appended as given.
                    eventParams?.startTime.isNullOrBlank() -> ""
                    else -> "AND StartDateTime>" + eventParams?.startTime
                }
                val endClause = when {
                    eventParams?.endTime.isNullOrBlank() -> ""
                    else -> "AND EndDateTime<" + eventParams?.endTime
                }
                // These base columns are always selected. Layout fields follow in layout order,
                // and duplicates are not removed.
                var selectFields = "Id,StartDateTime,EndDateTime,Subject,IsAllDayEvent,IsRecurrence"
                for (layout in eventLayouts) {
                    val layoutName = layout.fieldName
                    // With layouts Type, a picklist Status and Subject, the list ends
                    // ",toLabel(Type),toLabel(Status),Subject", so Subject appears twice.
                    if (fieldsList.contains(layoutName) || layout.type == "picklist") {
                        selectFields = selectFields + "," + "toLabel(" + layoutName + ")"
                    } else {
                        selectFields = selectFields + "," + layoutName
                    }
                }
                val soql = StringBuilder()
                soql.append("SELECT ")
                soql.append(selectFields)
                // Yields SELECT fields FROM Event WHERE IsDeleted=false AND OwnerId='id' start end
                // ORDER BY StartDateTime ASC; empty clauses leave only extra spaces.
                soql.append(" FROM Event WHERE IsDeleted=false AND OwnerId='")
                soql.append(ownerId)
                soql.append("' ")
                soql.append(startClause)
                soql.append(" ")
                soql.append(endClause)
                soql.append(" ORDER BY StartDateTime ASC")
                val query = soql.toString()
                AppLogger.logDebug("MonthlyCal $query")
                val restApi = sfApiProvider.getApi()
                // The missing-client case throws from invoke itself, so the caller gets an
                // exception instead of an Observable.
                if (restApi == null) {
                    throw DataSourceException(
                        "Rest client is not available, could not fetch monthly calendar"
                    )
                }
                // The call is only prepared here; toObservable wraps it with the data service
                // mapper and the event list converter.
                val call: Call<ResponseBody> = restApi.query(sfApiProvider.headers, query)
                val dataService = sfApiProvider.newDataService()
                val parser = CalendarEventListConverter.instance
                return ResponseConverters.toObservable(call, dataService.mapper, parser)
            }
            1 -> {
                val outcome = p1 as Outcome
                val outcomeData = outcome.data
                // Only non-null data that came from the network starts a refresh; cached or empty
                // outcomes return Unit without doing anything.
                if (outcomeData != null && outcome.result == CacheMode.Network) {
                    val list = outcomeData as List<*>
                    val mru = third as MruSearchManager
                    val mruSection = fourth as m_2
                    val mruCollection = second as List<*>

                    // The callable runs on the background scheduler, and its result is observed on
                    // the main thread; takeLast(1) delivers only the final emission, after
                    // completion.
                    val source = Observable2.fromCallable(SwitchCallable(8, mru, list))
                    val workerRx = source.subscribeOn(RxSchedulers.background)
                    val mainRx = workerRx.observeOn(MainThreadScheduler.mainThread())
                    val latest = mainRx.takeLast(1)
                    val onNext = ActionWrapper(MultiLambda(7, mruSection, mru, mruCollection), 22)
                    // Adding the subscription to the shared set lets its owner cancel pending work
                    // by disposing that set.
                    val disposable = latest.subscribe(onNext, ErrorHandler(19))
                    (first as DisposableSet).add(disposable)
                }
                return Unit
            }
            // Map object presentation metadata onto the ListViewData
            4 -> {
                val metadata = p1 as Map<String, ObjectPresentationInfo>
                // Metadata is looked up by the string key captured in first; a missing key skips
                // every update below.
                val lvData = metadata[first as String]
                if (lvData != null) {
                    var presenter = lvData.instancePresentationInfo
                    // Instance-level presentation info is preferred, and type-level info is the
                    // fallback.
                    if (presenter == null) presenter = lvData.typePresentationInfo
                    val color = presenter.color
                    val viewData = third as ListViewData
                    viewData.iconColor = color
                    viewData.iconUrl = presenter.smallIconUrl
                    viewData.labelPlural = presenter.labelPlural
                    val listViewRepository = fourth as ListViewRepository
                    val objectPresentationService = listViewRepository.objectPresentationService
                    // With no presentation service the layout lookup is skipped; otherwise
                    // DispatchLambda receives the layout map for this apiName.
                    objectPresentationService?.objectLayoutInfoAsync(
                        listOf(presenter.apiName),
                        DispatchLambda(29, presenter, viewData) as (Map<String, List<app.layoutinfo.LayoutPresentationInfo?>?>) -> Unit
                    )
                }
                // The captured callback runs in every case, including when the key was not found.
                val originalLambda = second as Function0<Unit>
                originalLambda.invoke()
                return Unit
            }
            5 -> {
                val chartView = p1 as EclairNGChartView
                // The held size is in pixels and is converted to dp for each dimension before
                // resize.
                val density = fourth as MutableState<SizeHolder>
                // The packed size holds the width in the high 32 bits and the height in the low 32 bits
                val widthPx = density.value.width
                chartView.resize(
                    DensityUtils.pxToDpInt(chartView.context, widthPx),
                    DensityUtils.pxToDpInt(chartView.context, density.value.height)
                )
                val eclairConfig = first as EclairConfig
                val jsContext = second as JSContext
                // The !! on flavor throws only after the view has already been resized.
                val flavor = third as ACLChartType.Flavor?
                val chartData = ChartData(
                    eclairConfig.moduleName,
                    ColumnInfoConverter.toJSMap(eclairConfig.bundle.path("config"), jsContext),
                    ColumnInfoConverter.toJSList(eclairConfig.bundle.path("rows"), jsContext),
                    ColumnInfoConverter.toJSList(eclairConfig.bundle.path("metadata"), jsContext),
                    ChartRenderingOptions(emptyList<String>(), flavor!!)
                )
                chartView.render(chartData)
                return Unit
            }
            else -> {
                // This branch handles every kind other than 0, 1, 4 and 5.
                val scope = p1 as LazyListScope
                val suggestions = first as Suggestions
                val items = suggestions.suggestions
                // The block registers mappers on the fresh scope from the three captured strings;
                // each mapper turns the suggestion list into rows.
                val block = MultiLambda(12, second as String, third as String, fourth as String)
                val listScope = SuggestionListScope()
                block.invoke(listScope)
                val rows = ArrayList<Any?>()
                // Rows follow mapper order. For example, mappers yielding 2 and then 3 rows give 5
                // items, with indexes 0 and 1 coming from the first mapper.
                for (mapper in listScope.mappers) {
                    rows.addAll(mapper.invoke(items) as Iterable<Any?>)
                }
                // A null key means items are keyed by position; IndexLambda supplies a content
                // type per index from rows, and the row lambda renders each index.
                scope.items(
                    rows.size,
                    null,
                    IndexLambda(29, SuggestionContentType, rows),
                    ComposableBlock(RowContentLambda(5, rows, suggestions), -632812321, true)
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
        }
    }
}
