/*
 * Two callbacks push view-model values into the collection editor fragment's views: one checks the
 * color tile whose key equals the selected color and unchecks all others, the other shows or
 * removes the confirm button.
 */
package app.dispatch

import android.view.View
import com.salesforce.easdk.impl.ui.collection.editor.view.CollectionEditorFragment

class CollectionEditorFunction(private val fragment: com.salesforce.easdk.impl.ui.collection.editor.view.CollectionEditorFragment) : Function1<String?, kotlin.Unit> {
    override fun invoke(selectedColor: String?) {
        // A null selection leaves every tile's checked state as it is.
        if (selectedColor == null) return
        fragment.colorTileViews.entries.forEach { (key, value) ->
            value.isChecked = (selectedColor == key)
        }
    }
}

// Shows the confirm button only when confirming is allowed
class CollectionEditorConfirmVisibilityFunction(private val fragment: CollectionEditorFragment) : Function1<Boolean?, kotlin.Unit> {
    override fun invoke(canConfirm: Boolean?) {
        // A null value counts as false, so the button is removed from the layout.
        fragment.binding.fab.visibility = if (canConfirm ?: false) View.VISIBLE else View.GONE
    }
}
