/*
 * Packs several unrelated one-argument callbacks into a single Function1, and the branch number
 * given at construction picks which one runs. Each branch casts both bound values and the call
 * argument to its own expected types, so a branch number must be paired with matching bound values
 * or the call fails with ClassCastException. The branches handle object-info lookups, chart sizing
 * and creation, web value projection, fragment dismissal, list filtering, sheet visibility,
 * typeahead list content and cached page loading. Any branch number without its own case falls
 * through to else.
 */
package app.reactive

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.calendar.local.TaggedCallback as NavPageAction
import app.assets.SwitchFunction1
import io.reactivex.Completable as AsyncJob
import app.data.source.AppsSource
import app.drafts2.NavMenuCallbacks
import app.cache.resolveOptional
import app.events.DataListResult
import app.layoutinfo.ObjectPresentationInfo
import app.listview3.RecordSuggestionItem
import app.nav.NavItemPageSource
import app.nav.DelegateWrapper as NavPredicate
import app.navigation2.BackgroundTask as NavPageCallable
import app.options.FeedbackDetailFragment
import app.runtime.DensityUtils
import app.runtime.JSValue
import app.runtime.projectWaveValue
import app.schedulers.AppSchedulers
import app.search6.TypeaheadResultsItem
import app.outcome.CacheMode
import io.requery.query.Result as CursorResult
import io.requery.reactivex.ReactiveEntityStore as DataStore
import app.support.RecordKeyLambda
import app.ui.layout.SelectionWidget
import androidx.compose.ui.unit.IntSize
import app.log.AppLogger
import app.log.KeyboardHelper as KeyboardUtils
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.analytics.chart.eclairng.EclairNGChartView
import com.salesforce.analytics.chart.monarch.view.MonarchChartView
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.android.lanmera.data.Suggestion
import com.salesforce.android.lanmera.data.Suggestions
import com.salesforce.android.lanmera.data.asString
import com.salesforce.mobilecustomization.framework.data.LoadResult
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.NavItemsPage
import com.salesforce.nitro.data.model.PageAppItem
import com.salesforce.tesdk.runtime.VisualizationMetadata
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import com.annimon.stream.Stream

class SwitchingFunction1(
    @JvmField val branch: Int,
    @JvmField val boundFirst: Any?,
    @JvmField val boundSecond: Any?,
) : Function1<Any?, Any?> {

    /**
     * Branch 3 returns the new view and branch 8 the filtered list, branches 2 and 4 return their
     * last call's result, and the rest return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (branch) {
        // boundFirst is the id and boundSecond the callback, and when the map has no entry for the
        // id the callback is not invoked.
        0 -> {
            val objectInfoMap = p1 as Map<*, *>
            val info = objectInfoMap[boundFirst as String] as ObjectPresentationInfo?
            if (info != null) {
                val instanceApiName = (info.instancePresentationInfo ?: info.typePresentationInfo).apiName
                (boundSecond as Function1<String, Unit>).invoke(instanceApiName)
            }
            Unit
        }
        // The chart view is the receiver, so context is the view's own context.
        2 -> (p1 as MonarchChartView).run {
            val state = boundSecond as MutableState<IntSize>
            // the size is packed as width in the high and height in the low 32 bits
            val widthDp = DensityUtils.pxToDpInt(context, state.value.width)
            val height = state.value.height
            // Both sides are converted from pixels to dp, and the chart is resized before it
            // renders the metadata's node.
            resize(widthDp, DensityUtils.pxToDpInt(context, height))
            val chartNode = (boundFirst as VisualizationMetadata).node
            render(chartNode)
        }
        3 -> (p1 as Context).run {
            EclairNGChartView(this).apply {
                // The flavor is nullable by type, but the !! below throws NullPointerException
                // when it is null.
                val flavor = boundFirst as ACLChartType.Flavor?
                val state = boundSecond as MutableState<IntSize>
                initialize(
                    flavor!!,
                    DensityUtils.pxToDpInt(this@run, state.value.width),
                    DensityUtils.pxToDpInt(this@run, state.value.height),
                )
            }
        }
        4 -> {
            val webViewHost = p1 as JSValue
            // The bound JSON value is projected for the bound widget onto the given JS value.
            projectWaveValue(boundFirst as SelectionWidget, boundSecond as JsonNode, webViewHost)
        }
        6 -> {
            // The argument is only type-checked, and the keyboard is hidden for the bound view
            // instead.
            p1 as View
            (boundFirst as FeedbackDetailFragment).run {
                KeyboardUtils.hideKeyboard(boundSecond as View)
                // Nothing more happens when the fragment has no activity.
                activity?.onBackPressed()
            }
            Unit
        }
        8 -> {
            val items = p1 as List<*>
            // Items the bound pattern's predicate accepts are published as cached results and also
            // returned.
            val list = Stream.of(items).filter(NavPredicate(SwitchFunction1(boundSecond as Pattern, 10), 6)).toList()
            (boundFirst as AppsSource).publish(DataListResult(CacheMode.Cached, list!!))
            list
        }
        9 -> {
            // The flag is cleared only while the sheet is hidden, and a visible sheet leaves it
            // unchanged.
            if (!(boundFirst as SheetState).isVisible) {
                (boundSecond as MutableState<Boolean>).value = false
            }
            Unit
        }
        10 -> {
            val scope = p1 as LazyListScope
            val searchText = boundFirst as String
            val loaded = boundSecond as LoadResult.Loaded<*>
            // The typeahead header item is added only when the text has non-blank characters.
            if (!searchText.isBlank()) {
                scope.item { TypeaheadResultsItem(searchText, loaded) }
            }
            // Record suggestions are de-duplicated by result id, keeping the first of each. One is
            // then kept if the data came from the server or any field's string value contains the
            // text, case-sensitively: with text ac, a cached result with fields Acme and Pacific
            // is kept through Pacific.
            val dataHasFieldValues = (loaded.data as Suggestions).suggestions.filterIsInstance<Suggestion.RecordSuggestion>().distinctBy {
                it.searchResult.id
            }.filter {
                loaded.origin == LoadResult.DataOrigin.SERVER || it.searchResult.fields.values.any { value ->
                    value.asString()?.contains(searchText) == true
                }
            }.toList()
            // RecordKeyLambda supplies each row's key.
            scope.items(dataHasFieldValues, key = RecordKeyLambda(22)) { suggestion ->
                RecordSuggestionItem(suggestion, loaded)
            }
            Unit
        }
        11 -> {
            p1 as Unit
            val pageSource = boundFirst as NavItemPageSource
            val component = RestComponentHolder.resolveOptional().value
            // Without a REST component nothing is scheduled.
            if (component != null) {
                val dataStore = component as DataStore<Any>
                val page = boundSecond as NavItemsPage
                // The callable runs on the background scheduler, and the completion action runs
                // only after it completes.
                AsyncJob.fromCallable(NavPageCallable(9, dataStore, pageSource, page))
                    .doOnComplete(NavPageAction(24, pageSource, page, dataStore))
                    .subscribeOn(AppSchedulers.background).subscribe()
            }
            Unit
        }
        else -> {
            // This handles every branch number without its own case, and the ref must already hold
            // a mutable list.
            val ref = boundFirst as Ref.ObjectRef<Any?>
            val searchText = boundSecond as CharSequence
            val dataStore = p1 as DataStore<Any>
            try {
                val element = ref.element as MutableList<Any?>
                // Every cached PageAppItem is appended to the existing list before filtering.
                val list = (dataStore.select(PageAppItem::class.java).get() as CursorResult<*>).toList()
                element.addAll(list)
                // A non-empty text filters through a predicate built from it and an empty text
                // through a fixed one, and either way ref.element becomes a new list.
                ref.element = if (searchText.isNotEmpty()) {
                    Stream.of(ref.element as Iterable<*>).filter(NavPredicate(SwitchFunction1(searchText, 14), 6)).toList()
                } else {
                    Stream.of(ref.element as Iterable<*>).filter(NavPredicate(NavMenuCallbacks(11), 7)).toList()
                }
            } catch (error: Throwable) {
                AppLogger.logError("Error retrieving data from cache ${error.message}")
            }
            Unit
        }
    }
}
