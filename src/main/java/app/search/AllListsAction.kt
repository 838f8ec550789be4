/*
 * Bundles three unrelated callbacks in one function object, picked by type: 0 updates an
 * ObjectListFragment's title, search hint and list label, 2 builds a chart view sized from a
 * state, and any other value publishes a list of navigation items. receiver, removeLaser and extra
 * mean something different in each branch and are cast without checks, so a caller must pass the
 * types its branch expects or invoke throws ClassCastException.
 */
package app.search

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import app.branding2.EventFactory
import app.data.source.AppSearchParameters
import app.di3.AuraAppHolder
import app.events.NavItemListResult
import app.nav.NavItemsDataSource
import app.outcome.CacheMode
import app.runtime.DensityUtils
import com.salesforce.analytics.chart.monarch.view.MonarchChartView
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.android.common.ui.EditTextWithSearchIconView
import androidx.compose.ui.unit.IntSize as q_2

/**
 * Function object whose behaviour is selected by [type].
 */
class AllListsAction(
    private val receiver: Any?,
    private val removeLaser: Boolean,
    private val extra: Any?,
    private val type: Int
) :
    Function1<Any?, Any?> {

    /**
     * Fixes type 0 and keeps entityName in extra as the fallback title.
     */
    constructor(fragment: ObjectListFragment, entityName: String?, removeLaser: Boolean) :
        this(fragment, removeLaser, entityName, 0)

    override fun invoke(input1: Any?): Any? {
        when (type) {
            0 -> {
                val fragment = receiver as ObjectListFragment
                // The title is input1 when it is non-null, else entityName with underscores
                // removed, else empty: a null input with "Custom_Object" gives "CustomObject".
                val it = input1 as String? ?: ((extra as String?)?.replace("_", "") ?: "")

                val fragmentContext = fragment.getContext()
                // A tappable title view is made only when removeLaser is set and the fragment is
                // attached; otherwise the event carries no action view.
                val searchTitle: TextView? =
                    if (removeLaser && fragmentContext != null) {
                        (View.inflate(
                            fragmentContext,
                            R.layout.include_text_view, null
                        ) as TextView)
                    } else {
                        null
                    }

                if (searchTitle != null) {
                    val defaultColor = ContextCompat.getColor(searchTitle.context, R.color.breadcrumb_text_color)
                    // The color comes from the hosting activity's intent extra and falls back to
                    // the breadcrumb color when the extra, the intent or the activity is missing.
                    searchTitle.setTextColor(
                        fragment.activity?.intent?.getIntExtra(
                            "BrandingCustomTitleColor",
                            defaultColor
                        ) ?: defaultColor
                    )
                    // Tapping the title posts a record-type check for the fragment's entity name,
                    // through SearchClickListener type 0.
                    searchTitle.setOnClickListener(
                        SearchClickListener(fragment, 0)
                    )
                }
                val searchFocused =
                    fragment.view?.findViewById<EditTextWithSearchIconView>(R.id.et_search)?.isFocused
                        ?: false
                val builder = EventFactory.builder()
                builder.title = it
                builder.actionView = searchTitle
                // The title is hidden while the search field has focus; a missing view or field
                // counts as unfocused.
                builder.show = !searchFocused
                fragment.gson.post(builder.build())
                fragment.mSearchView?.hint =
                    String.format(
                        fragment.context.getString(R.string.search_hint_object_home),
                        it
                    )
                fragment.mObjectListRecyclerView?.setLabel(it)
                return Unit
            }
            2 -> {
                val context = input1 as Context
                val chartView = MonarchChartView(context)
                val flavor = receiver as ACLChartType.Flavor
                // extra must hold an IntSize, imported as q_2, in pixels; the width is converted
                // to dp as an Int and the height as a Float.
                val state: State<*> = extra as MutableState<*>
                val width = DensityUtils.pxToDpInt(
                    context,
                    (state.value as q_2).width
                )
                val height = (state.value as q_2).height
                chartView.initialize(
                    flavor,
                    width,
                    DensityUtils.pxToDp(context, height.toFloat()),
                    isWaveContainerHost = removeLaser
                )
                return chartView
            }
            else -> {
                // Every type other than 0 and 2 lands here: input1 must be the loaded list and
                // extra its AppSearchParameters.
                val it = input1 as List<*>
                AuraAppHolder.component().feature()
                (receiver as NavItemsDataSource).publish(
                    NavItemListResult(CacheMode.Cached, it)
                )
                // The screen event needs removeLaser and a non-empty list, while the refresh event
                // fires even for an empty list, so one call can track both.
                if (removeLaser && it.size > 0) {
                    NavItemsDataSource.trackEvent("All Items Screen", true, it.size)
                }
                if ((extra as AppSearchParameters).refresh) {
                    NavItemsDataSource.trackEvent("All Items Refresh", true, it.size)
                }
                return it
            }
        }
    }
}
