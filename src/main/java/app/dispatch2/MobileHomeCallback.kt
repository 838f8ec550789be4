/*
 * Handles results the fragment observes, with behavior set by kind. Kind 0 gets a
 * MobileHomeDataWrapper and stops any running pulse animation. On success it turns the card data
 * into models, ties their views to the view lifecycle, wires configure buttons, rebuilds the
 * recycler section and logs instrumentation. Every other kind gets a Boolean and shows the fetch
 * error when it is false. It reads and writes state shared with the fragment: pulseAnimator,
 * pullToRefresh and the recycler's cardTypes set.
 */
package app.dispatch2

import android.view.View
import androidx.lifecycle.LifecycleObserver
import app.home.LoadState
import app.home.MobileHomeDataWrapper
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.mobilehome.MobileHomeCardState
import com.salesforce.mobile.extension.sdk.spi.capability.Summary
import com.salesforce.mobilehome.R
import com.salesforce.mobilehome.ui.MobileHomeRecyclerView
import com.xwray.groupie.Group
import binding.EmptyStateBinding
import prediction3.CalendarCardBinding
import ui.card.MobileCard
import ui.summary.RepresentationSize

public class MobileHomeCallback(
    private val fragment: MobileHomeFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as MobileHomeDataWrapper
                // The empty state is swapped for the list only when an animator was running;
                // clearing the field means a later result skips this step.
                fragment.pulseAnimator?.let { animator ->
                    animator.stop()
                    fragment.pulseAnimator = null

                    fragment.binding?.let { binding: CalendarCardBinding ->
                        (binding.emptyState as EmptyStateBinding).root.visibility = View.GONE
                        (binding.recycler as MobileHomeRecyclerView).visibility = View.VISIBLE
                    }
                }

                val cards = result.data

                // A non-success state or null data only logs an error and leaves the current list
                // untouched.
                if (result.state == LoadState.SUCCESS && cards != null) {
                    val loader = fragment.mobileHomeCard.controller
                    val models = loader.loadCards(
                        cards as List<com.salesforce.mobilehome.model.MobileHomeDataInfo>,
                        RepresentationSize.MEDIUM,
                        fragment.requireContext()
                    )
                    // Views that are lifecycle observers are registered with the view lifecycle,
                    // so they follow the fragment's view rather than the fragment.
                    models.forEach { model ->
                        (model.viewRepresentation as? LifecycleObserver)?.let { x ->
                            fragment.viewLifecycleOwner.lifecycle.addObserver(x)
                        }
                    }

                    // Only the side effect is used here: cards whose summary has a configure
                    // action get a CardClickListener that holds the index and the full model list.
                    models.mapIndexed { index, model ->
                        val rep = model.viewRepresentation
                        val view = rep?.view()
                        val card = (view as? MobileCard)
                        if (card != null) {
                            val summary: Summary? = model.viewRepresentation
                            if (summary?.configure != null) {
                                card.setConfigureButtonClickListener(
                                    CardClickListener(model, fragment, index, models)
                                )
                            }
                        }
                        model
                    }

                    fragment.binding?.let { binding ->
                        val recyclerView: MobileHomeRecyclerView =
                            binding.recycler as MobileHomeRecyclerView
                        val callback = ReferenceCallbackAdapter(fragment, 5)
                        val items = mutableListOf<Any>()
                        // A welcome text item is placed first when the welcome card should show,
                        // and it is marked hidden right after being added.
                        if (recyclerView.welcome.shouldShowCard(recyclerView.context)) {
                            items.add(
                                MobileHomeTextItem(
                                    recyclerView.api.userContext?.firstName,
                                    0
                                )
                            )
                            recyclerView.welcome.markCardHidden(recyclerView.context)
                        }
                        val cardTypes = recyclerView.cardTypes
                        // cardTypes is cleared on each load so first-of-type flags reflect only
                        // this list; plugins A, B, A give flags true, true, false.
                        cardTypes.clear()
                        models.forEachIndexed { index, model ->
                            val cardInfo = model.cardInfo
                            val cardName = model.cardInfo.pluginName
                            // Only the first card of each plugin type is flagged as such.
                            val isFirstOfType = when (cardTypes.contains(cardName)) {
                                true -> false
                                false -> {
                                    cardTypes.add(cardName)
                                    true
                                }
                            }
                            val cardState = MobileHomeCardState(
                                cardInfo,
                                index,
                                isFirstOfType,
                                callback
                            )
                            // Each model adds its own items from MobileHomeCardList, and the whole
                            // list, cast to groups, replaces the section's contents at once.
                            items.addAll(MobileHomeCardList(model, cardState))
                        }
                        recyclerView.section.update(items as List<Group>)
                    }

                    // The pull-to-refresh flag is used once: it is reset, each card's refresher is
                    // asked to refresh, and the pull is logged.
                    if (fragment.pullToRefresh) {
                        fragment.pullToRefresh = false
                        models.forEach { model ->
                            model.viewRepresentation?.refresher?.refresh()
                        }
                        fragment.instrumentation().logLocatorClick("MobileHomePullToRefresh")
                    }

                    // The launch event counts the incoming card data entries, not the built
                    // models.
                    fragment.instrumentation().logEvent(
                        InstrumentationEvent2(
                            "click", mapOf("numberOfCards" to cards.size),
                            locator =
                                (Locator(
                                    locatorContext = mapOf("devNameOrId" to "MobileHomelaunched")
                                ))
                        )
                    )
                } else {
                    fragment.mobileHomeCard.api.logger?.e("Failed to retrieve mobile home cards cache.")
                }
            }

            else -> {
                var shouldShowError = p1 as Boolean
                // false shows the fetch error; true does nothing.
                if (!shouldShowError) {
                    val errorMessage = fragment.getString(R.string.mobilehome_cardlist_fetch_error)
                    fragment.showError(errorMessage)
                }
            }
        }
    }
}
