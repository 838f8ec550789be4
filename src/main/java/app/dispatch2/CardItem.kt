/*
 * Groupie list item that inflates card_item, binds its title TextView and shows the card model's
 * view representation name as that title.
 */
package app.dispatch2

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import mobilehome.databinding.CardItemBinding
import bindingutils.ViewLookup
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.xwray.groupie.viewbinding.BindableItem

class CardItem(val cardModel: MobileHomeCardModel) : BindableItem<CardItemBinding>() {

    override fun getLayout(): Int {
        return R.layout.card_item
    }

    override fun initializeViewBinding(view: View): CardItemBinding {
        // A layout without the title view fails here with an exception naming the missing
        // resource.
        val title = ViewLookup.findChildViewById(R.id.title, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        return CardItemBinding(view as FrameLayout, title)
    }

    override fun bind(viewBinding: CardItemBinding, position: Int) {
        // If the model has no view representation or no name, the title text is left empty in this
        // bind.
        viewBinding.title.text = null
        cardModel.viewRepresentation?.let { viewRep ->
            viewRep.name?.let {
                viewBinding.title.text = it
            }
        }
    }

}
