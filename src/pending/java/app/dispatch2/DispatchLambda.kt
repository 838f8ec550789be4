package app.dispatch2

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.salesforce.aura.ui.BridgeFragment
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumnType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import com.salesforce.easdk.impl.ui.collection.selection.view.SelectCollectionFragment
import com.salesforce.easdk.impl.ui.collection.vm.CollectionsVMImpl
import com.salesforce.easdk.impl.ui.dashboard.VisualizationWidgetSelectionBar
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.date.DateSelectorFragment
import com.salesforce.nimbusplugins.extensions.device.NativeDeviceExtension
import binding.ScopedMethodBinding
import java.io.BufferedReader
import java.io.InputStreamReader
import java.time.Clock
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref
import app.dispatch.ClickHandler
import app.dispatch.DispatchFunction
import app.sorting.EventTimeline
import app.ui.callbacks.LambdaSwitch2
import calendar.plugin.LocalCalendarPlugin
import app.services.UiApiDataProvider
import app.collection.adapter.AssetViewHolder
import app.collection.adapter.CollectionViewHolder
import app.home.assets.AssetViewHolder as AssetTileHolder
import app.calendar.ui.CalendarCardView
import app.calendar.ui.CalendarSummaryRepresentation
import app.calendar.ui.LocalCalendarSummary
import app.viewmodel.PluginViewModelFactory
import app.binding.ChildViewFinder
import collection.ui.CollectionVMFactory
import cache.CacheExpiryPolicy
import app.assets.selection.InterAppBottomSheet
import savedview.CreateSavedViewFragment
import savedview.ManageSavedViewFragment
import app.interaction.ui.InteractionActionAdapter
import app.network2.NetworkResponseAdapter
import dateselector.DateRangePresetAdapter
import app.ui.date.DateSelectorBaseFragment
import app.ui.date.DatePresetFragment
import dashboard.host.DashboardHostFragment
import date.selector.DateSelectorVMFactory
import ui.card.MobileCard
import ui.card.MessageCard
import ui.card.PulseAnimator
import app.home.navigation.HomeFragment
import calendar.state.CalendarResultHandler
import app.layoutinfo.CallbackAdapter as DelegatingListener
import prediction3.CalendarCardBinding
import forms.MarginItemDecoration
import visibility.CardView2
import visibility.RepeaterAdapter
import androidx.paging.cachedIn
import rx.Observable2
import rx.schedulers.Schedulers

/**
 * Holds a target object and a selector; invoke runs the branch picked by the selector, casting the
 * target to the type that branch expects. A selector paired with the wrong target type fails with
 * ClassCastException at call time, not at construction.
 */
class DispatchLambda(val target: Any, val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        0 -> (target as CardListHolder).let { fragment ->
            val application = fragment.requireActivity().application
            val card = fragment.mobileHomeCard
            PluginViewModelFactory(application, card)
        }
        1 -> MobileHomeEditFragment.ffsdkIdentifier.let {
                    val fragment = target as MobileHomeEditFragment
                    val application = fragment.requireActivity().application
                    val card = fragment.mobileHomeCard
                    PluginViewModelFactory(application, card)
                }
        3 -> (target as SelectCollectionFragment).let { CollectionVMFactory(it.arguments) }
        4 -> (target as CardView2).let { card ->
                val data = card.repeaterData!!
                val top = card.top
                val height = card.height
                val adapter = RepeaterAdapter(data, top, height, card.presenter)
                val repeaterData = adapter.repeaterData
                card.binding.recyclerView.apply {
                    // Grid span count comes from itemPerRow; the second argument sets the
                    // orientation value passed to the layout manager.
                    layoutManager = GridLayoutManager(repeaterData.itemPerRow, 1)
                    // Adds a new decoration on every invoke, so repeated calls on the same card
                    // stack margins.
                    addItemDecoration(
                            MarginItemDecoration(
                                    repeaterData.leftMargin,
                                    repeaterData.topMargin,
                                    repeaterData.rightMargin,
                                    repeaterData.bottomMargin
                            )
                    )
                    this.adapter = adapter
                }
                adapter
        }
        // Resets the referenced holder to an empty observable; the branch itself yields Unit.
        5 -> (target as Ref.ObjectRef<Any>).let { it.element = Observable2.empty() }
        6 -> (target as List<JSInsightsRuntimeColumn>)
                .count { it.type == JSInsightsRuntimeColumnType.MEASURE }
        7 -> UiApiDataProvider.UiApiCompanion.let {
                    (target as UiApiDataProvider).api
                            .cache
                            .let { requireNotNull(it) }
                            .let { CacheExpiryPolicy(it, 3600000L) }
                }
        8 -> (target as AssetViewHolder).let { it.binding.tileView }
        9 -> (target as CollectionViewHolder).let { it.itemView.context.getString(2132019182) }
        10 -> (target as LocalCalendarSummary).let { self ->
                    MessageCard(self.context).apply {
                        this.badge = self.name
                        this.badgeBackground = context.getDrawable(2131231356)
                        this.buttonText = context.getString(2132019819)
                        this.bodyText = context.getString(2132021692)
                        this.setButtonClickListener(ClickHandler(self, 7))
                    }
                }
        11 -> (target as CalendarSummaryRepresentation).let { self ->
                val card = MobileCard(self.context)
                val context = card.context
                val calendarCard = CalendarCardView(context, null, 0)
                val view = LayoutInflater.from(context).inflate(2131624225, calendarCard, false)
                calendarCard.addView(view)

                // Each required child view is looked up in turn; the first missing one is reported.
                val stencil = (ChildViewFinder.findChildView(2131428491, view) as ImageView?)
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(2131428491)
                                )
                        )
                val layout = (ChildViewFinder.findChildView(2131428492, view) as LinearLayout?)
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(2131428492)
                                )
                        )
                val firstText = (ChildViewFinder.findChildView(2131428493, view) as TextView?)
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(2131428493)
                                )
                        )
                val secondText = (ChildViewFinder.findChildView(2131428494, view) as TextView?)
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(2131428494)
                                )
                        )
                (ChildViewFinder.findChildView(2131428495, view) as TextView?)
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(2131428495)
                                )
                        )

                // The layout root is cast to ConstraintLayout; a layout with a different root type
                // throws ClassCastException here.
                calendarCard.binding = CalendarCardBinding(
                        view as ConstraintLayout,
                        stencil,
                        layout,
                        firstText,
                        secondText,
                        1
                )
                PulseAnimator(stencil)
                calendarCard.algorithm =
                        EventTimeline(ZonedDateTime.now(), Clock.systemDefaultZone())
                card.addView(calendarCard)
                calendarCard.onClickCallback = DispatchFunction(self, 8) as (app.calendar.local.LocalEventData) -> Unit

                val summary = self.changeCalendarViewModel
                // Events are fetched off the main thread; the two listeners handle the success and
                // the error results respectively.
                summary.calendarRepository
                        .getCalendarEvents()
                        .subscribeOn(Schedulers.background)
                        .subscribe(
                                DelegatingListener(
                                        CalendarResultHandler(summary, 2),
                                        10),
                                DelegatingListener(CalendarResultHandler(summary, 3), 11)
                        )

                val plugin =
                        LocalCalendarPlugin.registry.get(
                                self.pluginUUID) as
                                LocalCalendarPlugin?
                if (plugin
                                ?.api
                                ?.permissions
                                ?.hasPermission("android.permission.READ_CALENDAR") != true ||
                        self.items.isEmpty()) {
                    calendarCard.showEmptyState()
                }

                card.title = self.name
                card.badgeBackground = card.context.getDrawable(2131231356)
                card.setConfigureButton(card.context.getString(2132019819))
                // 8 is the visibility value for GONE, so both the sync and loading indicators are
                // hidden.
                card.setSyncAndLoadingVisibility(8, 8)
                card.setPrimaryOnClickListener(ClickDispatcher(4, self, card))
                card
            }
        12 -> (target as CollectionsVMImpl).let {
                val map = it.collectionRepo.getCollectionsFlow(6)
                map.cachedIn(it.viewModelScope)
            }
        14 -> (target as VisualizationWidgetSelectionBar).let {
                    val binding = it.binding
                    // The order is third, fourth, second, first, not the numeric order of the
                    // names; callers that index this list depend on it.
                    listOf(
                            binding.thirdAlphaText,
                            binding.fourthAlphaText,
                            binding.secondAlphaText,
                            binding.firstAlphaText
                    )
                }
        15 -> (target as NativeDeviceExtension).let { listOf(ScopedMethodBinding(it::getDeviceInfo)) }
        16 -> (target as BridgeFragment).let { it.delegate.onPullToRefresh(); Unit }
        17 -> InterAppBottomSheet.Companion.let { (target as InterAppBottomSheet).requireParentFragment() }
        // Walks up two levels, so this fragment must be nested two deep or requireParentFragment
        // throws IllegalStateException.
        18 -> (target as CreateSavedViewFragment).let { it.requireParentFragment().requireParentFragment() }
        19 -> ManageSavedViewFragment.Companion.let { (target as ManageSavedViewFragment).requireParentFragment() }
        20 -> (target as InteractionActionAdapter).presenter.getInteractionActions()
        21 -> (target as FilterOperator).let {
                DateFilterOperator.convert(it)
            }
        22 -> (target as NetworkResponseAdapter).let {
                    // Reads the whole body as text and rejoins lines with "\n", which drops any
                    // trailing newline and turns CRLF endings into LF. The reader is not closed
                    // here.
                    BufferedReader(InputStreamReader(it.body))
                            .readLines()
                            .joinToString(separator = "\n")
                }
        23 -> DateSelectorFragment.Companion.let { DateSelectorVMFactory((target as DateSelectorFragment).args) }
        24 -> (target as DateRangePresetAdapter).let { it.onDateSelection(null, null); Unit }
        25 -> (target as DateSelectorBaseFragment).let { it.requireParentFragment() }
        26 -> DatePresetFragment.Companion.let { (target as DatePresetFragment).let { DateRangePresetAdapter(  LambdaSwitch2(it, 10)) } }
        // Throws NullPointerException if no fragment is hosted in that container, and
        // ClassCastException if its controller is not a NavHostController.
        27 -> DashboardHostFragment.Companion.let { (target as DashboardHostFragment).childFragmentManager.findFragmentById(2131428640) }.let { it!!.findNavController() as NavHostController }
        28 -> HomeFragment.Companion.let { (target as HomeFragment).childFragmentManager.findFragmentById(2131428640) }.let { it!!.findNavController() as NavHostController }
        else -> (target as AssetTileHolder).let { it.binding.tileView }
    }

    /**
     * Always selects branch 4, the repeater setup for a CardView2; the context argument is not
     * used.
     */
    constructor(cardView: CardView2, context: Context) : this(cardView, 4)
}
