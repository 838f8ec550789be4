package app.viewmodel2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * Provides a CompositionLocal holding a ViewModelStoreOwner.
 */
internal object ViewModelStoreLocal {
    /**
     * Static local: changing the provided owner recomposes everything below it, which suits a
     * rarely changing value.
     */
    private val viewModelStoreOwnerLocal =
        staticCompositionLocalOf<ViewModelStoreOwner?> {
            null
        }


    /**
     * Gets the current view model store owner. The locally provided value is used first,
     * otherwise the owner is looked up from the current view.
     * @return ViewModelStoreOwner
     */
    @Composable
    fun currentViewModelStoreOwner(): ViewModelStoreOwner? {
        // Falls back to the owner found from the hosting view when nothing was provided; may still
        // be null.
        return viewModelStoreOwnerLocal.current
            ?: LocalView.current.findViewTreeViewModelStoreOwner()
    }

    /**
     * Use with CompositionLocalProvider to override the owner for a subtree.
     */
    fun viewModelStoreState(viewModelStoreOwner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> =
        viewModelStoreOwnerLocal provides viewModelStoreOwner
}
