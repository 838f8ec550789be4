/*
 * Maps an integer selector to one fixed action on an untyped target, so that one class can stand
 * in for many small no-argument callbacks. Each call to invoke casts target to the type its
 * selector expects and returns that branch's result: a view model factory, a configured adapter, a
 * count, a parent fragment, a nav controller, or Unit. A selector paired with the wrong target
 * type fails with ClassCastException when invoked, not when constructed. Any selector without its
 * own branch, such as 2 or 11, falls through to the asset tile holder branch.
 */
package app.dispatch2

import android.content.Context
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
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.date.DateSelectorFragment
import com.salesforce.nimbusplugins.extensions.device.NativeDeviceExtension
import binding.ScopedMethodBinding
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref
import app.dispatch.ClickHandler
import app.ui.callbacks.LambdaSwitch2
import app.services.UiApiDataProvider
import app.collection.adapter.AssetViewHolder
import app.collection.adapter.CollectionViewHolder
import app.home.assets.AssetViewHolder as AssetTileHolder
import app.calendar.ui.LocalCalendarSummary
import app.viewmodel.PluginViewModelFactory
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
import ui.card.MessageCard
import app.home.navigation.HomeFragment
import forms.MarginItemDecoration
import visibility.CardView2
import visibility.RepeaterAdapter
import androidx.paging.cachedIn
import rx.Observable2

/**
 * Both properties are fixed at construction, so each instance always runs the same branch on the
 * same object.
 */
class DispatchLambda(val target: Any, val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        0 -> (target as CardListHolder).let { fragment ->
            val application = fragment.requireActivity().application
            val card = fragment.mobileHomeCard
            PluginViewModelFactory(application, card)
        }
        // The value this let starts from is never read; the block works only from target.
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
                    // Orientation 1 is vertical, so with an itemPerRow of 3, items fill rows of
                    // three cells and the grid scrolls down.
                    layoutManager = GridLayoutManager(context, repeaterData.itemPerRow, 1, false)
                    // This adds a new decoration on every call, so invoking the same instance
                    // twice stacks the margins on the same recycler view.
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
                // The adapter is returned as well as attached, so the caller can keep a reference
                // to it.
                adapter
        }
        // An assignment is the last expression of this block, so the branch returns Unit; the only
        // effect is the new empty observable left in the shared reference.
        5 -> (target as Ref.ObjectRef<Any>).let { it.element = Observable2.empty<Any>() }
        // Only MEASURE columns count, so a list with two measures and three dimensions gives 2,
        // and an empty list gives 0.
        6 -> (target as List<JSInsightsRuntimeColumn>)
                .count { it.type == JSInsightsRuntimeColumnType.MEASURE }
        7 -> UiApiDataProvider.UiApiCompanion.let {
                    (target as UiApiDataProvider).api
                            .cache
                            .let { requireNotNull(it) }
                            .let { CacheExpiryPolicy(it, 3600000L) }
                }
        8 -> (target as AssetViewHolder).let { it.binding.tileView }
        9 -> (target as CollectionViewHolder).let { it.itemView.context.getString(R.string.dispatch_text) }
        10 -> (target as LocalCalendarSummary).let { self ->
                    MessageCard(self.context).apply {
                        this.badge = self.name
                        this.badgeBackground = context.getDrawable(R.drawable.dispatch_icon)
                        this.buttonText = context.getString(R.string.dispatch_text_2)
                        this.bodyText = context.getString(R.string.dispatch_due_date)
                        // Clicks are routed through selector 7 of ClickHandler, with the calendar
                        // summary as its target.
                        this.setButtonClickListener(ClickHandler(self, 7))
                    }
                }
        12 -> (target as CollectionsVMImpl).let {
                val map = it.collectionRepo.getCollectionsFlow(6)
                // cachedIn keeps the paged data in viewModelScope, so collectors share one paging
                // stream and it is cancelled when that scope ends.
                map.cachedIn(it.viewModelScope)
            }
        15 -> (target as NativeDeviceExtension).let { listOf(ScopedMethodBinding(it::getDeviceInfo)) }
        // The explicit Unit makes the branch result Unit instead of whatever the refresh call
        // returns.
        16 -> (target as BridgeFragment).let { it.delegate.onPullToRefresh(); Unit }
        17 -> InterAppBottomSheet.Companion.let { (target as InterAppBottomSheet).requireParentFragment() }
        18 -> (target as CreateSavedViewFragment).let { it.requireParentFragment().requireParentFragment() }
        19 -> ManageSavedViewFragment.Companion.let { (target as ManageSavedViewFragment).requireParentFragment() }
        20 -> (target as InteractionActionAdapter).presenter.getInteractionActions()
        21 -> (target as FilterOperator).let {
                DateFilterOperator.convert(it)
            }
        22 -> (target as NetworkResponseAdapter).let {
                    // readLines then joining with "\n" turns CRLF endings into LF and drops a
                    // trailing newline, so "a\r\nb\n" becomes "a\nb".
                    BufferedReader(InputStreamReader(it.body))
                            .readLines()
                            .joinToString(separator = "\n")
                }
        23 -> DateSelectorFragment.Companion.let { DateSelectorVMFactory((target as DateSelectorFragment).args) }
        24 -> (target as DateRangePresetAdapter).let { it.onDateSelection(null, null); Unit }
        25 -> (target as DateSelectorBaseFragment).let { it.requireParentFragment() }
        26 -> DatePresetFragment.Companion.let { (target as DatePresetFragment).let { DateRangePresetAdapter(  LambdaSwitch2(it, 10)) } }
        // The !! throws if the frame holds no fragment, and the cast throws if the controller
        // found is not a NavHostController.
        27 -> DashboardHostFragment.Companion.let { (target as DashboardHostFragment).childFragmentManager.findFragmentById(R.id.dispatch_lambda_frame_layout) }.let { it!!.findNavController() as NavHostController }
        28 -> HomeFragment.Companion.let { (target as HomeFragment).childFragmentManager.findFragmentById(R.id.dispatch_lambda_frame_layout) }.let { it!!.findNavController() as NavHostController }
        else -> (target as AssetTileHolder).let { it.binding.tileView }
    }

    /**
     * The context argument is not used; this constructor only fixes the selector at 4, the card
     * branch.
     */
    constructor(cardView: CardView2, context: Context) : this(cardView, 4)
}
