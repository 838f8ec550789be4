/*
 * Dispatches one-argument UI callbacks for a collection screen, with the case chosen by caseIndex
 * at construction. Index 0 fills the action bar header and posts the title, and 1 shows a toast
 * for a pending error. Index 2 returns the view model's favorite check, 3 launches an item, 4
 * removes an item and 5 adds a favorite; any other index removes a favorite. Every branch casts p1
 * to the type it expects, so an argument of the wrong type throws ClassCastException.
 */
package app.collection.ui

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import app.events2.TitleHolder
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.ui.collection.view.CollectionAssetsFragment
import forms.OneShot

class CollectionAssetsCallback(
    private val fragment: CollectionAssetsFragment,
    private val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // A null collection skips both the header update and the title event.
            val collection = p1 as Collection? ?: return Unit
            // Fills the custom action bar header with the collection's color, name and pin state
            (fragment.activity as? AppCompatActivity)
                ?.supportActionBar?.customView
                ?.let { view ->
                    view.findViewById<CardView>(R.id.header_collectionColorSwatch)
                        ?.setCardBackgroundColor(Color.parseColor(collection.color))
                    view.findViewById<TextView>(R.id.header_collectionName)
                        ?.text = collection.label
                    view.findViewById<ImageView>(R.id.header_collectionIsPinned)
                        ?.visibility = if (collection.isPinned) View.VISIBLE else View.GONE
                }
            // This runs outside the let, so the title is posted even when there is no custom
            // action bar view.
            EaSdkManager.eventBus.post(TitleHolder(collection.label))
            Unit
        }

        1 -> {
            // Nothing is shown when the wrapper is null or the value taken from it is null.
            val error = (p1 as OneShot<*>?)?.take() as Throwable?
            if (error != null) {
                // When the fragment has no context, the error is dropped without a message.
                val context = fragment.context ?: return Unit
                Toast.makeText(context, CollectionErrorMessages(context).getErrorMessage(error), Toast.LENGTH_LONG).show()
            }
            Unit
        }

        2 -> fragment.viewModel.isFavorite(p1 as String)

        3 -> {
            val item = p1 as CollectionItem
            // The view model hears about visibility only when launch returns true.
            if (AssetLauncher("Collection").launch(item)) fragment.viewModel.onVisibilityChanged(true)
            Unit
        }

        4 -> {
            fragment.viewModel.removeItem(p1 as String)
            Unit
        }

        5 -> {
            fragment.viewModel.addFavorite(p1 as String)
            Unit
        }

        else -> {
            fragment.viewModel.removeFavorite(p1 as String)
            Unit
        }
    }
}
