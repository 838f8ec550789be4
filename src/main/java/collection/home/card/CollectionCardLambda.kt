package collection.home.card

import android.view.View
import com.salesforce.easdk.impl.data.collection.Collection

/**
 * A callback used two ways by the fragment. Kind 0 receives a Boolean from search results and
 * shows the icon only when it is true. Any other kind takes the chosen Collection, stores its id
 * and dismisses the sheet, whose onDismiss then passes that id to the view model.
 */
class CollectionCardLambda(val fragment: CollectionCardSelectionFragment, val kind: Int): (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> {
                val result: Boolean? = p1 as Boolean?
                fragment.binding.icon.visibility = if (result == true) View.VISIBLE else View.GONE
            }
            else -> {
                // Any other argument throws ClassCastException before the id changes.
                val collection: Collection = p1 as Collection
                fragment.selectedCollectionId = collection.id
                fragment.dismissAllowingStateLoss()
            }
        }
        // Both branches return Unit.
        return Unit
    }

}
