/*
 * Shows one mobile home card in a Groupie list: each bind moves the model's own card view into
 * this row's container and gives a MessageCard's visible button a click handler when the model can
 * be configured. The holder bind then attaches touch and click dispatchers to the sash and dismiss
 * buttons.
 */
package app.dispatch2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import app.dispatch.ClickHandler
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import ui.card.MessageCard
import mobilehome.databinding.MobileHomeCardBinding

class MobileHomeCardItem2(
    val model: MobileHomeCardModel,
    val itemTouchHelper: ItemTouchHelper,
    val onItemDismiss: (Int) -> Unit,
    val onConfigureClick: (MobileHomeCardModel) -> Unit
) : BindableItem<MobileHomeCardBinding>() {

    override fun getLayout() = R.layout.mobile_home_card

    override fun bind(viewBinding: MobileHomeCardBinding, position: Int) {

        viewBinding.root.setBackgroundResource(R.drawable.card_shadow_bg)

        // The card view belongs to the model and is reused, so it may still sit in another row; a
        // View takes one parent, and addView throws unless it is detached first.
        val cardToRemove = model.viewRepresentation?.view() as? View
        // Cleared even when the model has no view, so a recycled row never shows an old card.
        viewBinding.cardContainer.removeAllViews()
        cardToRemove?.also { staleView ->
            (staleView.parent as? ViewGroup)?.removeView(staleView)
            viewBinding.cardContainer.apply {
                removeAllViews()
                addView(staleView)
            }
        }

        (cardToRemove as? MessageCard)?.let {
            if((it.buttonVisibility == View.VISIBLE) && (model.viewRepresentation?.configure != null))
                it.setButtonClickListener(ClickHandler(this,1))
        }
    }

    override fun bind(viewHolder: GroupieViewHolder<MobileHomeCardBinding>, position: Int, payloads: MutableList<Any>) {
        // The base bind runs first and reaches bind(viewBinding, position); the dispatchers then
        // also get this holder.
        super.bind(viewHolder, position, payloads)
        viewHolder.binding.sashButton.setOnTouchListener(TouchDispatcher(0, this, viewHolder))
        viewHolder.binding.dismissButton.setOnClickListener(ClickDispatcher(0, this, viewHolder))
    }

    override fun initializeViewBinding(view: View): MobileHomeCardBinding {
        return MobileHomeCardBinding.bind(view)
    }
}
