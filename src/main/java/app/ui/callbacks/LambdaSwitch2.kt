/*
 * Dispatches on caseIndex to one of many unrelated two-argument handlers, each casting target to
 * the owner it needs and the two arguments to that handler's types. Some cases call a composable
 * with the given Composer; others pass selection changes to view models, navigate, restyle table
 * rows, or deliver network results to LiveData. The target and caseIndex are fixed at
 * construction, so each instance always runs the same branch. A wrong pairing of target and index
 * fails with a ClassCastException at the first cast.
 */
package app.ui.callbacks

import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import app.collection.AssetSelection
import app.navigation3.SelectCollectionDialogDirections
import collection.CollectionMatch
import app.collection.ui.showCollectionHeader
import app.collection.ui.showErrorDetails
import app.encoders.ChangedFlags
import app.di3.ComponentHolder
import report.event.CacheSource
import report.event.EventSummaryDataWrapper
import app.filter.date.LightningReportFilterItem
import app.navigation5.FilterItemList
import app.filter.ui.AggregateFilterHolder
import app.log.AppLogger
import app.outcome.CacheMode
import app.report3.MostRecentReportListWrapper
import app.report3.ReportItemWrapper
import app.report3.ReportLoadSource
import app.search.event.SearchSelectedEvent
import app.search3.SearchFragment
import app.search3.SearchResultItem
import app.search6.renderSearchResultItem
import app.search6.SuggestionsContent
import app.table.bridge.CompareTableDataMapper
import app.table.bridge.ValuesTableDataMapper
import app.task.data.TaskDataSource
import app.task.data.TaskDataState
import activitytimeline.TimelineCacheState
import app.ui.showErrorMessage
import app.ui.showLoadingBar
import ui.colors.ComposeIconButton
import app.ui.date.DatePresetFragment
import app.ui.lambda.ComposableLambda
import app.ui.layout.ItemStyle
import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import com.salesforce.analytics.chart.eclairng.EclairNGChartView
import com.salesforce.analyticschartingfoundation.ACLTextureRequest
import com.salesforce.android.lanmera.data.SearchResult
import com.salesforce.android.lanmera.data.Suggestions
import com.salesforce.core.settings.FeatureManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeRelativeDateRange
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.CellContent
import com.salesforce.easdk.impl.data.table.ImageCellContent
import com.salesforce.easdk.impl.data.table.TableWidgetParameters
import com.salesforce.easdk.impl.data.table.TextCellContent
import com.salesforce.easdk.impl.ui.collection.addasset.view.CollectionAddAssetFragment as AssetSelectionHolder
import com.salesforce.easdk.impl.ui.collection.selection.view.SelectCollectionFragment
import com.salesforce.easdk.impl.ui.collection.view.CollectionAssetsFragment
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.data.explorer.AggregateExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.MeasureExplorerFilterItem
import com.salesforce.easdk.impl.ui.date.DateSelectorListener
import com.salesforce.event.viewmodel.EventSummaryViewModel
import com.salesforce.nitro.data.model.ReportListItem
import com.salesforce.report.viewmodel.ChangeReportViewModel
import com.salesforce.task.viewmodel.TaskSummaryViewModel
import com.salesforce.timeline.model.ActivityTimelineModel
import com.salesforce.timeline.viewmodel.ActivityTimelineViewModel
import com.xwray.groupie.Item

/**
 * Most branches return Unit, but cases 4 and 5 return the resulting cell list and case 13 returns
 * whatever onTextureReady returns.
 */
class LambdaSwitch2(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    // The first argument only distinguishes this constructor's signature; its value is ignored.
    constructor(marker: Int, caseIndex: Int, target: Any?) : this(target, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val self = target
        // Any index without its own branch falls to the else case, so a new case must be added
        // above else or it will render Suggestions instead.
        return when (caseIndex) {
            0 -> {
                val item = p1 as CollectionMatch
                val selected = p2 as Boolean
                (self as SelectCollectionFragment).viewModel.setSelected(item.collection.id, selected)
                Unit
            }
            1 -> {
                val collectionItemId = p1 as String
                val assetType = p2 as AssetType
                // The item id and asset type become the navigation arguments for the collection
                // selection dialog.
                val directions = SelectCollectionDialogDirections(collectionItemId, assetType)
                (self as CollectionAssetsFragment).findNavController().navigate(directions)
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                // The incoming changed value is only type-checked; the composable is called with a
                // fixed value from ChangedFlags.updateChangedFlags instead, as in the other
                // Compose cases.
                p2 as Int
                (@Composable { showCollectionHeader(self as Collection) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(1))
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                (@Composable { showErrorDetails(self as Throwable) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(1))
                Unit
            }
            4 -> {
                val rowIndex = p1 as Int
                val cells = p2 as List<Cell<*>>
                val mapper = self as CompareTableDataMapper

                // Only subtotal rows are restyled: with subTotalIndices [3, 7], row 4 comes back
                // as the same list object, while row 3 goes through the mapping below.
                if (!(mapper.subTotalIndices.value as List<*>).contains(rowIndex)) {
                    return cells
                }

                // A row with no style list gets an empty list, so every cell in it then falls back
                // to a default CellStyle.
                val rowStyles = (mapper.rowStyles.value as List<*>).getOrNull(rowIndex) as List<*>?
                    ?: emptyList<Any>()
                // The placeholder cell's background is paired with each of the other colours
                // passed to parseColorOrDefault below.
                val backgroundColor = mapper.placeholderCell().cellMetaData.backgroundColor
                val tableParameters: TableWidgetParameters = mapper.tableParameters
                // Even rows take the odd-row colour, odd rows the even-row colour
                val rowColor = if (rowIndex % 2 == 0) {
                    ItemStyle.parseColorOrDefault(backgroundColor, tableParameters.oddRowColor)
                } else {
                    ItemStyle.parseColorOrDefault(backgroundColor, tableParameters.evenRowColor)
                }
                val labelText = mapper.lazyDefault.value as String

                // Index of the first cell showing the label text, or -1 when there is none
                var labelIndex = -1
                for ((index, cell) in cells.withIndex()) {
                    if (cell.cellContent.displayValue == labelText) {
                        labelIndex = index
                        break
                    }
                }

                // Cells fall into three zones around labelIndex. With the label at index 2 of five
                // cells, cells 0 and 1 are blanked, cell 2 is the label, and cells 3 and 4 are
                // restyled. When no cell shows the label, labelIndex stays -1, so every cell takes
                // the last branch.
                cells.mapIndexed { index, cell ->
                    var content: CellContent = cell.cellContent
                    val cellMetaData = cell.cellMetaData
                    // Rows whose style list is shorter than the cell list use a default CellStyle
                    // for the extra cells.
                    val cellStyle = (if (index < rowStyles.size) {
                        rowStyles[index]
                    } else {
                        JSRuntimeTableDataSource.CellStyle()
                    }) as JSRuntimeTableDataSource.CellStyle

                    if (index < labelIndex) {
                        // Cells before the label are blanked out
                        if (content is TextCellContent) {
                            content = content.copy("")
                        } else if (content is ImageCellContent) {
                            content = content.copy("")
                        }
                        Cell(content, cellMetaData)
                    } else if (index == labelIndex) {
                        // Only the label cell's background comes from its own cell style rather
                        // than from the alternating row colour.
                        val targetColor = ItemStyle.parseColorOrDefault(backgroundColor, cellStyle.backgroundColor)
                        var labelContent: CellContent = cell.cellContent
                        if (labelContent is TextCellContent || labelContent is ImageCellContent) {
                            // Text or image labels are rebuilt from the placeholder's text
                            // content, carrying the label text and the original cell's gravity.
                            // Other content types are kept as they are, and only the background
                            // changes.
                            labelContent = (mapper.placeholderCell().cellContent as TextCellContent)
                                .copy(labelText, labelContent.gravity)
                        }
                        Cell(labelContent, cell.cellMetaData.copy(backgroundColor = targetColor))
                    } else {
                        if (content is TextCellContent) {
                            // In compact mode, cells keep their typeface and lose "-" values;
                            // otherwise, text is made bold and "-" stays.
                            if (mapper.compact) {
                                // Compact mode hides "-" placeholders
                                val displayValue = if (content.displayValue == "-") "" else content.displayValue
                                content = content.copy(displayValue)
                            } else {
                                content = content.copy(typeface = Typeface.DEFAULT_BOLD)
                            }
                        }
                        // Columns below frozenColumnCount pair the cell style's colour with the
                        // placeholder background rather than the row colour. For example, with
                        // frozenColumnCount 1, only index 0 does so.
                        val targetColor = ItemStyle.parseColorOrDefault(
                            if (index < mapper.frozenColumnCount) backgroundColor else rowColor,
                            cellStyle.backgroundColor
                        )
                        Cell(content, cellMetaData.copy(backgroundColor = targetColor))
                    }
                }
            }
            5 -> {
                val rowIndex = p1 as Int
                val cells = p2 as List<Cell<*>>
                // Only the first row is changed
                if (rowIndex == 0) (self as ValuesTableDataMapper).addTopBorders(cells) else cells
            }
            6 -> {
                val composer = p1 as Composer
                p2 as Int
                (@Composable { ComposeIconButton.themedContent(self as ComposableLambda) } as (Composer, Int) -> Unit)(
                    composer,
                    ChangedFlags.updateChangedFlags(49)
                )
                Unit
            }
            7 -> {
                // The map result is ignored; only whether an error arrived decides the outcome.
                p1 as Map<*, *>?
                val error = p2 as Throwable?
                val featureManager = self as FeatureManager
                if (error != null) {
                    AppLogger.logExceptionToFile("Failed to download from Gater", error)
                } else {
                    AppLogger.logDebug("Updating FeatureFlagSDK with successful Gater response")
                    // The preference is written only on success, so a failed fetch leaves it at
                    // its previous value and only logs the exception.
                    featureManager.setBooleanPref(true, "has_fetched_gater")
                }
                Unit
            }
            10 -> {
                val range = p1 as JSRuntimeAbstractDateRange?
                val rangeLabel = p2 as String?
                val fragment = self as DatePresetFragment
                val args = fragment.args

                // In dashboard mode, the parent fragment must implement DateSelectorListener, or
                // the cast throws. The view model is not touched on this path.
                if (args.value.dashboardMode) {
                    val listener = fragment.parentFragment as DateSelectorListener
                    listener.onDateRangeSelected(range, args.value.widgetName, args.value.componentName)
                } else {
                    // A null range clears the filter whatever the operator argument holds.
                    val isRangeCleared = range == null
                    // An operator in the arguments selects the absolute path, where the range must
                    // be a JSRuntimeDateRange and is always stored with Between. Without one, the
                    // range must be a JSRuntimeRelativeDateRange.
                    val isAbsolute = args.value.operator != null
                    if (isRangeCleared) {
                        fragment.viewModel.clearDateRange()
                    } else if (isAbsolute) {
                        fragment.viewModel.setAbsoluteDateRange(
                            range as JSRuntimeDateRange,
                            DateFilterOperator.Between,
                            rangeLabel
                        )
                    } else {
                        fragment.viewModel.setRelativeDateRange(range as JSRuntimeRelativeDateRange)
                    }
                }
                Unit
            }
            11 -> {
                val first = p1 as List<*>
                val second = p2 as List<*>
                val filterItem: MeasureExplorerFilterItem =
                    (self as AggregateFilterHolder).filterItem as AggregateExplorerFilterItem
                // Each bound is read only from the first row of its list; an empty list makes that
                // bound 0.
                val minRow = first.firstOrNull() as Map<String, *>?
                val zero: Number = 0
                val min = if (minRow != null) l8_2.h("_min", minRow) else zero
                val maxRow = second.firstOrNull() as Map<String, *>?
                filterItem.updateAbsolute(min, if (maxRow != null) l8_2.h("_max", maxRow) else zero)
                Unit
            }
            12 -> {
                val tasks = p1 as List<*>?
                val throwable = p2 as Throwable?
                val model = self as TaskSummaryViewModel

                // This line is logged on failure too, before either result is checked.
                model.plugin.api.logger?.i("Got Task data from network.")

                if (tasks != null) {
                    // If both a list and an error arrive, the FAILURE state is set last and is the
                    // value that remains.
                    model.mutableTaskData.setValue(TaskDataState(tasks, TaskDataSource.NETWORK))
                }

                if (throwable != null) {
                    model.mutableTaskData.setValue(TaskDataState(null, TaskDataSource.FAILURE))
                }

                // Disposing every subscription in compositeDisposable after one result means this
                // callback ends the model's pending work, whether it succeeded or failed.
                model.compositeDisposable.dispose()
                Unit
            }
            13 -> {
                val bitmap = p1 as Bitmap?
                val request = p2 as ACLTextureRequest?
                EclairNGChartView.onTextureReady(self as EclairNGChartView, bitmap, request)
            }
            14 -> {
                val events = p1 as List<*>?
                val throwable = p2 as Throwable?
                val model = self as EventSummaryViewModel
                val stateLiveData = model.stateLiveData

                if (events != null) {
                    // postValue can be called off the main thread. Two quick posts can merge, so
                    // only the later one, the FAILURE wrapper, may reach observers.
                    stateLiveData.postValue(EventSummaryDataWrapper(events, CacheSource.NETWORK))
                }
                if (throwable != null) {
                    stateLiveData.postValue(EventSummaryDataWrapper(null, CacheSource.FAILURE))
                }

                model.disposables.dispose()
                Unit
            }
            15 -> {
                val reports = p1 as List<ReportListItem>?
                val throwable = p2 as Throwable?
                val model = self as ChangeReportViewModel

                if (reports != null) {
                    // Each report is wrapped for the list, while a failure publishes an empty list
                    // tagged FAILURE rather than null.
                    model.searchResults.setValue(
                        MostRecentReportListWrapper(
                            reports.map { ReportItemWrapper(it) },
                            ReportLoadSource.NETWORK
                        )
                    )
                }

                if (throwable != null) {
                    model.searchResults.setValue(
                        MostRecentReportListWrapper(
                            emptyList(),
                            ReportLoadSource.FAILURE
                        )
                    )
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                p2 as Int
                (@Composable { FilterItemList(self as List<LightningReportFilterItem>) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(1))
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                p2 as Int
                (@Composable { showErrorMessage(self as String) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(1))
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                p2 as Int
                (@Composable { showLoadingBar(self as Modifier) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(7))
                Unit
            }
            19 -> {
                val item = p1 as Item<*>
                p2 as View
                val resultItem = item as SearchResultItem
                // The keyboard is hidden only while the fragment has an activity. requireActivity
                // below still throws if it has none.
                val keyboard = ComponentHolder.getComponent().keyboard()
                val fragment = self as SearchFragment
                val activity = fragment.activity
                if (activity != null) {
                    keyboard.hideKeyboard(activity.window.decorView.rootView)
                }
                // A sticky post keeps the selection available to subscribers that register after
                // this fragment closes.
                fragment.eventBus.postSticky(SearchSelectedEvent(resultItem.searchObject))
                fragment.requireActivity().onBackPressed()
                Unit
            }
            20 -> {
                val timeline = p1 as ActivityTimelineModel?
                val e = p2 as Throwable?
                val model = self as ActivityTimelineViewModel

                if (timeline != null) {
                    // The status is set before showTimeline, so observers see DOWNLOAD_COMPLETE
                    // before the timeline is shown.
                    model.statusLiveData.setValue(TimelineCacheState.DOWNLOAD_COMPLETE)
                    model.showTimeline(timeline, CacheMode.Network)
                }

                if (e != null) {
                    // Fall back to the timeline already held, if any
                    val cached = model.timelineModel
                    val statusLiveData = model.statusLiveData
                    // The held timeline is shown tagged Failed; with none, the status becomes
                    // NO_DATA and nothing is shown.
                    if (cached != null) {
                        statusLiveData.setValue(TimelineCacheState.DOWNLOAD_COMPLETE)
                        model.showTimeline(cached, CacheMode.Failed)
                    } else {
                        statusLiveData.setValue(TimelineCacheState.NO_DATA)
                    }
                }
                Unit
            }
            21 -> {
                val selection = p1 as AssetSelection
                val selected = p2 as Boolean
                (self as AssetSelectionHolder).viewModel
                    .setAssetSelected(selection.asset.assetId, selection.asset.assetType, selected)
                Unit
            }
            22 -> {
                val composer = p1 as Composer
                p2 as Int
                (@Composable { renderSearchResultItem(self as SearchResult) } as (Composer, Int) -> Unit)(
                    composer,
                    ChangedFlags.updateChangedFlags(1)
                )
                Unit
            }
            else -> {
                val composer = p1 as Composer
                p2 as Int
                (@Composable { SuggestionsContent(self as Suggestions) } as (Composer, Int) -> Unit)(composer, ChangedFlags.updateChangedFlags(1))
                Unit
            }
        }
    }
}
