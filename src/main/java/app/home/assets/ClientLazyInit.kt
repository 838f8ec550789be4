/*
 * Builds one of many unrelated values on demand from a single client object, with the integer
 * phase deciding both what the client is cast to and what is produced. Every call to invoke
 * re-runs the chosen branch and caches nothing, so repeated calls build new cards, factories or
 * clients each time. Branches range from placeholder and empty-state cards to view-model
 * factories, analytics maps, cache policies, Android lookups and an HTTP client.
 */
package app.home.assets

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.room.L_2
import app.analytics3.CollectionSummaryEvent
import app.dispatch.DispatchFunction
import app.expiry.CacheExpiryPolicy
import app.filter.ui.FlowViewHolder
import app.recentrecords.getPlugin
import app.recentrecords.RecentRecordView
import app.recentrecords.RecentRecordsFragment
import app.recentrecords.RecentRecordsSummaryView
import app.recentrecords.RecentsSummaryView
import app.search.MobileHomeFragment
import app.viewmodel.PluginViewModelFactory
import report.data.ChangeReportParams as CacheProvider
import com.salesforce.analytics.chart.eclairng.EclairNGRegistrar
import com.salesforce.android.common.ui.LaserProgressBar
import com.salesforce.chatter.imagemgr.ChatterImageLoaderFactory
import com.salesforce.chatter.imagemgr.CookieRedirectInterceptor
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.ui.lens.filter.DimensionFilterPanel
import com.salesforce.task.ui.TaskSummaryEmptyState
import com.salesforce.tesdk.data.model.BasicInfo
import com.salesforce.tesdk.data.model.InsightsSpec
import com.salesforce.tesdk.data.model.MetricFilterRow
import eventsummary.EventSummaryRepresentation
import eventsummary.EventSummaryView
import task.summary.ui.TaskSummaryRepresentation
import task.summary.ui.TaskSummaryView
import ui.card.MessageCard
import ui.card.MobileCard
import java.util.concurrent.Callable

// Shared lazy initializer; the phase selects which value is built from the client.
class ClientLazyInit(val client: Any, val phase: Int) : () -> Any? {
    /**
     * The result type is Any? because branches return unrelated types, Unit for side-effect-only
     * phases, or null; callers must cast it back to what their phase yields.
     */
    override fun invoke(): Any? {
        // Each branch casts client unchecked, so a client of the wrong type throws
        // ClassCastException; phases without their own branch, such as 5, 7, 12 or any negative
        // value, fall through to the VisualizationType branch.
        return when (this.phase) {
            // Reads the same format string as HomeAssetViewHolder.createdBy, through the holder's
            // itemView context.
            0 -> (((this.client as HomeAssetViewHolder).itemView).context).getString(R.string.home_asset_created_by)
            1 -> {
                val fragment = this.client as RecentRecordsFragment
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this phase only works after attachment.
                val application = (fragment.requireActivity()).application
                PluginViewModelFactory(application, fragment.getPlugin())
            }
            // Phases 2, 10 and 18 build the same empty-state message card and differ only in badge
            // icon and body text.
            2 -> {
                val recentsSummaryView2 = this.client as RecentsSummaryView
                val messageCard = MessageCard(recentsSummaryView2.context)
                messageCard.badge = recentsSummaryView2.name
                messageCard.badgeBackground = messageCard.context.getDrawable(R.drawable.recent_records_icon)
                // 8 is View.GONE, so the card shows no action button.
                messageCard.buttonVisibility = 8
                messageCard.bodyText = messageCard.context.getString(R.string.no_recent_records_to_show)
                messageCard
            }
            3 -> {
                val recentRecordsSummaryView = this.client as RecentRecordsSummaryView
                val mobileCard = MobileCard(recentRecordsSummaryView.context)
                // Shows a loading placeholder: 8 (View.GONE) hides the event container and empty
                // state, and 0 (View.VISIBLE) shows the stencil.
                val recentRecordView = RecentRecordView(mobileCard.context).apply {
                    onClickCallback = DispatchFunction(recentRecordsSummaryView, 21) as (com.salesforce.nitro.data.model.NativeRecentRecord) -> Unit
                    binding.eventContainer.visibility = 8
                    binding.emptyEventRoot.visibility = 8
                    binding.recentRecordStencil.visibility = 0
                }
                // The row is attached before title and badge are set, and the card returned is the
                // container rather than the row.
                mobileCard.addView(recentRecordView)
                mobileCard.title = recentRecordsSummaryView.name
                mobileCard.badgeBackground = mobileCard.context.getDrawable(R.drawable.recent_records_icon)
                mobileCard
            }
            4 -> {
                val mobileHomeFragment = this.client as MobileHomeFragment
                // Turns the progress bar on before fetchItems; this branch returns Unit rather
                // than a value.
                LaserProgressBar.setLaserVisibility(mobileHomeFragment.activity, true)
                mobileHomeFragment.fetchItems()
                Unit
            }
            6 -> {
                FlowViewHolder(this.client as DimensionFilterPanel, R.id.filter_selector_search_view)
            }
            // Returns a mutable single-entry map, so callers can add more event attributes to it.
            8 -> mutableMapOf("Entry Point" to (this.client as CollectionSummaryEvent).entryPoint)
            9 -> {
                val cache = (this.client as CacheProvider).cache
                // A null cache yields null rather than a policy, so callers of phase 9 must handle
                // a null result.
                if (cache != null) {
                    CacheExpiryPolicy(cache, 3_600_000L)
                } else {
                    null
                }
            }
            10 -> {
                val recentsSummaryView3 = this.client as RecentsSummaryView
                val messageCard2 = MessageCard(recentsSummaryView3.context)
                messageCard2.badge = recentsSummaryView3.name
                messageCard2.badgeBackground = messageCard2.context.getDrawable(R.drawable.new_and_changed_icon)
                messageCard2.buttonVisibility = 8
                messageCard2.bodyText = messageCard2.context.getString(R.string.nothing_to_show)
                messageCard2
            }
            11 -> {
                val taskSummaryRepresentation = this.client as TaskSummaryRepresentation
                val mobileCard2 = MobileCard(taskSummaryRepresentation.context)
                val taskSummaryView = TaskSummaryView(mobileCard2.context).apply {
                    // The callback is routed through DispatchFunction on the representation,
                    // tagged 27, and cast to a handler of the native task.
                    onClickCallback = DispatchFunction(taskSummaryRepresentation, 27) as (com.salesforce.nitro.data.model.NativeTask) -> Unit
                    (binding.second as LinearLayout).visibility = 8
                    (binding.third as TaskSummaryEmptyState).visibility = 8
                    (binding.first as ImageView).visibility = 0
                }
                // Unlike phases 3 and 19, this card also shows a secondary button whose text comes
                // from view_all_tasks.
                mobileCard2.addView(taskSummaryView)
                mobileCard2.title = taskSummaryRepresentation.name
                mobileCard2.badgeBackground = mobileCard2.context.getDrawable(R.drawable.new_and_changed_icon)
                mobileCard2.secondaryButtonText = mobileCard2.context.getString(R.string.view_all_tasks)
                mobileCard2.secondaryButtonVisibility = 0
                mobileCard2
            }
            13 -> {
                (this.client as Runnable).run()
                Unit
            }
            14 -> {
                (this.client as Callable<*>).call()
            }
            18 -> {
                val recentsSummaryView4 = this.client as RecentsSummaryView
                val messageCard3 = MessageCard(recentsSummaryView4.context)
                messageCard3.badge = recentsSummaryView4.name
                messageCard3.badgeBackground = messageCard3.context.getDrawable(R.drawable.new_and_changed_dark_icon)
                messageCard3.buttonVisibility = 8
                messageCard3.bodyText = messageCard3.context.getString(R.string.something_went_wrong)
                messageCard3
            }
            19 -> {
                val eventSummaryRepresentation = this.client as EventSummaryRepresentation
                val mobileCard3 = MobileCard(eventSummaryRepresentation.context)
                val eventSummaryView = EventSummaryView(mobileCard3.context).apply {
                    // This card wires its click callback through L_2 rather than DispatchFunction.
                    onClickCallback = L_2(eventSummaryRepresentation, 1) as (com.salesforce.nitro.data.model.NativeEvent) -> Unit
                    binding.eventContainer.visibility = 8
                    binding.emptyEventRoot.visibility = 8
                    binding.eventStencil.visibility = 0
                }
                mobileCard3.addView(eventSummaryView)
                mobileCard3.title = eventSummaryRepresentation.name
                mobileCard3.badgeBackground = mobileCard3.context.getDrawable(R.drawable.new_and_changed_dark_icon)
                mobileCard3
            }
            // Phases 20 to 23 pass the client to a function on its own type and return that
            // function's result unchanged.
            20 -> BasicInfo.describeTimeRangeAndFilters(this.client as BasicInfo)
            21 -> InsightsSpec.computeIsValid(this.client as InsightsSpec)
            22 -> MetricFilterRow.joinFilterValues(this.client as MetricFilterRow)
            23 -> {
                EclairNGRegistrar.getPrivateApiFrom(this.client as EclairNGRegistrar)
            }
            24 -> {
                ((this.client as Activity) as FragmentActivity).supportFragmentManager
            }
            25 -> {
                val chatterImageLoaderFactory = this.client as ChatterImageLoaderFactory
                // Derives a separate client from the factory's httpClient, adds a cookie redirect
                // interceptor built from the auth token, and disables automatic redirect following
                // on the derived client.
                chatterImageLoaderFactory.httpClient.newBuilder().addInterceptor(CookieRedirectInterceptor(chatterImageLoaderFactory.authToken)).followRedirects(false).build()
            }
            else -> {
                // Reached for every phase not matched above, so an unexpected phase surfaces as a
                // cast failure here unless the client happens to be a VisualizationType.
                VisualizationType.buildJsonString(this.client as VisualizationType)
            }
        }
    }
}
