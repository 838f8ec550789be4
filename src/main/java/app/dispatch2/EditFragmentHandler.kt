/*
 * One callable object serves as listener and observer for the edit fragment, with the behavior
 * chosen by kind. Kind 0 fills the list from a load result, and kind 1 adds a card from a status
 * payload. Kind 2 cancels, and kind 3 saves. Any other kind, in practice the 4 created by the save
 * path, handles the Boolean save result. Each payload is cast without a check to the type its kind
 * expects.
 */
package app.dispatch2

import android.view.View
import androidx.lifecycle.LifecycleObserver
import app.home.LoadState
import app.home.MobileHomeDataWrapper
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import ui.summary.RepresentationSize

class EditFragmentHandler(
        private val fragment: MobileHomeEditFragment,
        private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        // The cast in each branch must match the payload type sent for that kind, or a
        // ClassCastException follows.
        when (kind) {
            0 -> {
                val data = (payload as MobileHomeDataWrapper)
        val cards = data.data

        // On a failed load or a null list, the error is logged and the current list is left as it
        // was.
        if (data.state != LoadState.SUCCESS || cards == null) {
            fragment.mobileHomeCard.api.logger?.e("Failed to retrieve mobile home edit cards cache.")
            return
        }

        // This may return fewer cards than infos, because the loader drops infos it cannot build.
        val summaryCards = fragment.mobileHomeCard.controller.loadCards(
            cards as List<MobileHomeDataInfo>,
            RepresentationSize.SMALL,
            fragment.requireContext()
        )
        summaryCards.map { card ->
            val viewRep = card.viewRepresentation
            // If the view representation is a lifecycle observer, register it
            (viewRep as? LifecycleObserver)?.let {
                // Observers follow the fragment's view lifecycle rather than the fragment's own.
                fragment.viewLifecycleOwner.lifecycle.addObserver(it)
            }
        }
        fragment.binding?.recyclerView?.let { recyclerView ->
            recyclerView.callback = fragment::onCardsChanged
            recyclerView.itemCallback = fragment::replaceCard
            val section = recyclerView.collection
            // Clearing first makes a repeated data emission replace the list instead of appending
            // duplicates.
            section.clear()
            summaryCards.forEach { model ->
                section.add(
                        MobileHomeCardItem2(
                                model = model,
                                itemTouchHelper = recyclerView.itemTouchHelper,
                                onItemDismiss = recyclerView::onItemDismiss,
                                onConfigureClick = recyclerView::onConfigureClick))
            }
            // The adapter is updated once, after every item has been added to the section.
            recyclerView.groupAdapter.update(section)
        }
            }
            1 -> {
                val mobileHomeDataInfo = payload as MobileHomeDataInfo
        // A null target makes replaceCard insert the new card at the top.
        fragment.replaceCard(null, mobileHomeDataInfo)
            }
            2 -> {
                val it = payload as View
        // Leave the edit screen without saving
        fragment.activity?.onBackPressed()

        // Analytics
        fragment.ailtn.logSaveOrCancel(false)
            }
            // Analytics records a save attempt even when the card limit blocks the save.
            3 -> {
                val it = payload as View
        // Grab their current positions and push the display order to MobileHome data provider
        fragment.binding?.recyclerView?.let { recyclerView ->
            if (recyclerView.getModels().size > 20) {
                val over_the_limit = fragment.getString(R.string.mobile_home_too_many_cards)
                fragment.showError(over_the_limit)
            } else {
                // The save result LiveData is observed by a kind 4 handler, so its Boolean arrives
                // in the else branch below.
                fragment.viewModelDelegate.value
                        .saveData(recyclerView.getModels().map { model -> model.cardInfo }.toMutableList(), true)
                        .observe(fragment.viewLifecycleOwner, EditFragmentHandler(fragment, 4))
            }
        }

        // Analytics
        fragment.ailtn.logSaveOrCancel(true)
            }
            else -> {
                val saveSuccess = payload as Boolean
        // dismiss the view after successful save
        if (saveSuccess) {
            // The edit screen closes only after a successful save.
            fragment.activity?.onBackPressed()
        } else {
            fragment.showError(fragment.getString(R.string.mobile_home_error_save))
        }
            }

        }
    }
}
