package listitems

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import databinding.LoadingItemViewBinding

/**
 * ViewBinder for `loading_item_view`.
 */

class LoadingItemBinder : BindableItem<LoadingItemViewBinding>() {

    /**
     * Nothing to bind, so the position is ignored.
     */
    override fun bind(viewBinding: LoadingItemViewBinding, position: Int) {
        // The loading row has no data to bind.
    }

    override fun getLayout(): Int {
        return R.layout.loading_item_view
    }

    /**
     * Binds the inflated loading layout; no other views are set up.
     */
    override fun initializeViewBinding(view: View): LoadingItemViewBinding = LoadingItemViewBinding.bind(view)

}
