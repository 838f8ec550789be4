/*
 * Bundles several small callbacks behind one class whose kind chooses the branch. accept either
 * resizes a chart to its laid out view (kind 0) or fills a date selector (any other kind). run
 * either rebuilds a navigation menu (kind 5), merges, caches and uploads mobile home cards (kind
 * 6), or writes cards through a cache data source (any other kind). subscribe ignores kind and
 * performs the upload; kind 6 reaches it through a new instance with the merged object as target
 * and the API data source as arg. Each branch casts target, arg and the accepted value to fixed
 * types, so a caller must pair each kind with matching objects or get a ClassCastException.
 */
package app.dispatch3

import com.salesforce.chatter.R
import app.navigation.mapper.ListMapper
import app.di3.ComponentHolder
import app.dateselector.DateFilterWidget
import app.dateselector.DateSelectorClickListener
import app.dateselector.DateSelectorView
import app.drafts2.LexNavLoader
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.mobilehome2.MobileHomeDataConverter
import app.navigation.menu.DividerItem
import app.navigation.menu.LexAppItemRow
import app.navigation.menu.LexAppMenuItem
import app.di5.RestComponentProvider
import app.network.NetworkMonitor2 as NetworkProxy
import app.recentrecord.NetworkCallback
import app.runtime.DensityUtils
import dateselector.DateSelectorFragmentArgs
import android.view.View
import io.reactivex.Observable
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.DateRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.isAllSelected
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.date.DateSelectorFragment
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetView
import com.salesforce.easdk.impl.util.ConsumerCompat
import com.salesforce.mobilehome.data.MobileHomeApiDataSource
import com.salesforce.mobilehome.data.MobileHomeCacheDataSource
import com.salesforce.mobilehome.model.MobileHomeAPIObject
import com.salesforce.mobilehome.model.MobileHomeAPIPage
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import com.salesforce.mobilehome.model.MobileHomeItemCache
import com.salesforce.mobilehome.model.MobileHomePutObject
import com.salesforce.nitro.data.model.LexAppItem
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action

/**
 * Shared implementation of several small callbacks. The [kind] selects the behaviour; [target] holds
 * the receiver and [arg] any captured argument.
 */
class MultiCallback(val kind: Int, val target: Any?, val arg: Any?) :
    ConsumerCompat<Any?>,
    Action,
    ObservableOnSubscribe<Any?> {

    /**
     * Only kind 0 is tested here; every other kind, including those used by run, takes the date
     * selector branch.
     */
    override fun accept(t: Any?) {
        when (kind) {
            // Resize the chart to the dimensions of the laid out view
            0 -> {
                val w = t as View
                val p = target as ChartWidgetView
                val ch = p.chartView
                val chartWidget = arg as ChartWidgetView
                // The chart is resized in the units returned by DensityUtils.pxToDpInt, using the
                // context of the arg widget to convert the pixel width and height of the laid out
                // view.
                val (wdp, hdp) = Pair(
                    DensityUtils.pxToDpInt(chartWidget.context, w.width),
                    DensityUtils.pxToDpInt(chartWidget.context, w.height)
                )
                ch.resize(wdp, hdp)
            }
            else -> {
                val selectorView = t as DateSelectorView
                val widget = target as DateFilterWidget
                val uAL = widget.userActionsListener
                // Returns without styling when the listener, its root view or its fragment manager
                // is missing.
                val view = uAL?.rootView ?: return
                val fragmentManager = uAL?.fragmentManager ?: return
                // Also returns when the selector's container id cannot be found under the root
                // view, so no fragment transaction runs against a detached layout.
                if (view.findViewById<View>(selectorView.dateSelectorId) == null) return

                val titleColor = widget.filterTitleColor
                val titleValue = widget.filterValueColor
                val dataSelectorFragmentArgs = arg as DateSelectorFragmentArgs

                // The rows are rebuilt only when at least one absolute limit is non-zero;
                // otherwise the current children keep their visibility and only the style below is
                // applied.
                if ((dataSelectorFragmentArgs.absoluteFromLimit != 0L) || (dataSelectorFragmentArgs.absoluteToLimit != 0L)) {
                    // Hide all the old ones
                    val contentLayout = selectorView.contentView
                    // Every child is hidden first, so that exactly one of the single row, two row
                    // or calendar layouts is made visible by the mode branch below.
                    val size = contentLayout.childCount
                    for (index in 0 until size) {
                        contentLayout.getChildAt(index).visibility = View.GONE
                    }

                    // Convert the default date to a date range object
                    val dateTitle = dataSelectorFragmentArgs.dateTitle
                    val defaultFilterDate = dataSelectorFragmentArgs.defaultDateRange
                    val operator = dataSelectorFragmentArgs.operator
                    // dateRange may be null; the single and two row modes then show an empty
                    // value.
                    val dateRange = DateRuntimeHelper.convertToDateRange(defaultFilterDate, operator)
                    val dateFilterOperator = dataSelectorFragmentArgs.operator
                    val fullDateRange = dataSelectorFragmentArgs.isAllSelected

                    val dateTitleValue: String?
                    // Mode 0: single line widget, 1: two line widget, 2: calendar view
                    when (selectorView.mode) {
                        0, 1 -> {
                            // The value text is chosen in order: the fixed resource when all dates
                            // are selected, then the operator label for IsNull or IsNotNull, then
                            // the localized range.
                            dateTitleValue = if (fullDateRange) {
                                selectorView.context.getString(R.string.multi_callback_text)
                            } else if (dateFilterOperator == DateFilterOperator.IsNull || dateFilterOperator == DateFilterOperator.IsNotNull) {
                                dateFilterOperator.label
                            } else {
                                dateRange?.toLocalizedString ?: ""
                            }
                            // Both row modes share one click listener that carries the args, the
                            // parsed range, the operator and the fragment manager.
                            val onSelectorClickListener = DateSelectorClickListener(
                                dataSelectorFragmentArgs,
                                dateRange,
                                dateFilterOperator,
                                fragmentManager
                            )
                            when (selectorView.mode) {
                                0 -> {
                                    selectorView.binding.singleRowWidget.visibility = View.VISIBLE
                                    selectorView.binding.singleRowWidget.bind(
                                        dateTitle,
                                        dateTitleValue,
                                        titleColor,
                                        titleValue,
                                        onSelectorClickListener
                                    )
                                }

                                1 -> {
                                    selectorView.binding.twoRowWidget.visibility = View.VISIBLE
                                    selectorView.binding.twoRowWidget.bind(
                                        dateTitle,
                                        dateTitleValue,
                                        titleColor,
                                        titleValue,
                                        onSelectorClickListener
                                    )
                                }
                            }
                        }

                        // Calendar mode shows the title in a label and hosts a
                        // DateSelectorFragment in the container whose id is dateSelectorId.
                        2 -> {
                            val binding = selectorView.binding
                            binding.rowContainer.visibility = View.VISIBLE
                            binding.labelView.text = dateTitle
                            binding.labelView.setTextColor(titleColor)

                            val dateSelectorFragmentId = selectorView.dateSelectorId
                            val existingFragment =
                                fragmentManager.findFragmentById(dateSelectorFragmentId) as? DateSelectorFragment
                            // A fragment is added only when none of this type sits in the
                            // container, so repeated calls reuse the existing one instead of
                            // stacking copies.
                            if (existingFragment == null) {
                                fragmentManager.beginTransaction().apply {
                                    add(
                                        dateSelectorFragmentId,
                                        DateSelectorFragment.newInstance(dataSelectorFragmentArgs)
                                    )
                                }.commit()
                            } else {
                                // An existing fragment is rebound in place with the new range,
                                // operator and all-selected flag.
                                existingFragment.bindDateRange(
                                    dateRange,
                                    dateFilterOperator,
                                    fullDateRange
                                )
                            }
                        }
                    }
                }
                // Styling runs after the rows are rebuilt, whether or not the limits made them
                // rebuild.
                widget.applyStyle(selectorView)
            }
        }
    }

    override fun run() {
        when (kind) {
            // Rebuild the LexNav menu with the app launcher and an error item
            5 -> {
                // Calls c on the adapter before adding rows; the rows below are then passed to a
                // in this order: launcher row, header, divider, error item.
                val adapter = (target as LexNavLoader).adapter
                adapter.c()
                val app = ComponentHolder.getComponent().app()
                val appName = app.getString(R.string.multi_callback_app_name)
                val appMenuItem = LexAppItem().apply {
                    id = "AppLauncher"
                    color = "ffffff"
                    label = appName
                    itemType = "AppLauncher"
                }
                adapter.a(
                    LexAppItemRow(
                        appMenuItem,
                        app.getString(R.string.multi_callback_app_name),
                        R.drawable.multi_callback_lex_app_item_row,
                        R.id.multi_callback_view
                    )
                )

                val introductionTitle = app.getString(R.string.multi_callback_introduction_title)
                adapter.a(ListMapper.headerItem(introductionTitle))
                adapter.a(DividerItem())

                val errorItem = LexAppItem().apply {
                    itemType = "errorLexNavItem"
                }
                // The error row's text comes from arg, which must be a String for this kind.
                adapter.a(LexAppMenuItem(errorItem, arg as String))
            }

            // Merge the cards into the cached mobile home object, cache it and upload it
            6 -> {
                val target = target as MobileHomeApiDataSource
                // Without a cached object, a fresh one with a single empty page is used, so
                // pages[0] always exists for the merge below.
                val apiObject = target.loadFromCache() ?: MobileHomeAPIObject(
                    mutableListOf(
                        MobileHomeAPIPage(
                            mutableListOf(),
                            1
                        )
                    ),
                    mutableMapOf()
                )
                // A null value from cardsLazy leaves the stored client version untouched.
                val clientVersion = target.cardsLazy.value
                val defaultCards = target.defaultCards
                val cards = arg as List<MobileHomeDataInfo>
                clientVersion?.let { seenClientVersion ->
                    val currentLatestSeenClientVersion =
                        apiObject.latestSeenClientVersion["android"]?.toIntOrNull()
                    // The stored version under the "android" key only moves forward; for example a
                    // stored "3" with 5 seen becomes "5", while a stored value that is not an
                    // integer reads as null and is overwritten.
                    if (currentLatestSeenClientVersion == null || currentLatestSeenClientVersion < seenClientVersion) {
                        apiObject.latestSeenClientVersion["android"] =
                            seenClientVersion.toString()
                    }
                }

                // Convert from List<MobileHomeDataInfo> to List<MobileHomeItemCache>
                val newItems = cards.map {
                    MobileHomeItemCache(
                        it.pluginName,
                        MobileHomeDataConverter.toAttributesCache(it.attributes)
                    )
                }.toMutableList()
                // Re-insert the cached items that are not default cards at their previous positions
                apiObject.pages[0].items.indices
                    .associateWithTo(mutableMapOf()) { apiObject.pages[0].items[it] }
                    .filterKeys { !defaultCards.any { f -> f.pluginName == apiObject.pages[0].items[it].pluginName } }
                    .forEach {
                        // Cached items whose plugin name matches no default card keep their old
                        // index, visited in ascending order. Example: cached [A default, B, C
                        // default, D] and new cards [X, Y] give B at 1 into [X, Y] as [X, B, Y]; D
                        // at 3 is not below the new size 3, so it is appended, giving [X, B, Y,
                        // D].
                        if (it.key < newItems.count()) {
                            newItems.add(it.key, it.value)
                        } else {
                            newItems.add(it.value)
                        }
                    }

                // The page is cleared and refilled in place, so the list held by apiObject is
                // reused rather than replaced.
                apiObject.pages[0].items.clear()
                apiObject.pages[0].items.addAll(newItems)

                // The merged object is cached before the network check, so the cache is updated
                // even when the upload below is not attempted.
                target.saveToCache(apiObject)
                if (target.api.network != null && NetworkProxy.isNetworkAvailable()) {
                    // blockingFirst blocks the calling thread until the callback emits; an error
                    // passed to the emitter is rethrown here, and completion without any item
                    // raises NoSuchElementException.
                    Observable.create(MultiCallback(7, apiObject, target)).blockingFirst()
                } else {
                    // Thrown after caching, so callers see a failure even though local data was
                    // already saved.
                    throw IllegalStateException("Network is not available to save mobile home data.")
                }
            }

            else -> (target as MobileHomeCacheDataSource).writeCardsToCache(arg as List<MobileHomeDataInfo>)
        }
    }

    // Uploads the mobile home object through the data source's network
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        // The data service supplies the object mapper used for both serialization steps below.
        val mapper = RestComponentProvider.getRestComponent().rest().newDataService()
        val apiObject = target as MobileHomeAPIObject
        // The API object is first written as a JSON string and wrapped, then the wrapper is
        // serialized again as the body, so the object travels as a string field inside the JSON
        // payload.
        val dataRequest = MobileHomePutObject(mapper.mapper.writeValueAsString(apiObject))
        val request = NetworkRequest2(
            method = HttpMethod.PUT,
            path = "services/data/v62.0/connect/mobile/home/items",
            body = mapper.mapper.writeValueAsBytes(dataRequest),
            contentType = "application/json; charset=utf-8"
        )
        // The emitter goes to NetworkCallback, which is what completes the Observable awaited by
        // blockingFirst in run.
        val networkCallback = NetworkCallback(emitter, 5)
        val arg = arg as MobileHomeApiDataSource
        // With no network on the data source, no request is made and the emitter receives nothing.
        arg.api.network?.perform(request, networkCallback)
    }
}
