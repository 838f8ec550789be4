package app.encoders

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * Makes a fragment the view-model store and saved-state owner of a view it builds before the view
 * is attached, so a composition set on the view can find them.
 */
object ComposeViewBinder {

    @JvmStatic
    fun bind(view: View, fragment: Fragment) {
        view.setViewTreeViewModelStoreOwner(fragment)
        view.setViewTreeSavedStateRegistryOwner(fragment)
    }
}
