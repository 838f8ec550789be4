/*
 * Holds the image-and-text binding for one scope row, plus a suffix shared by selected rows.
 */
package app.assets

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBindingBase
import app.text.StringSupplier

class ScopeViewHolder(val binding: ImageTextBindingBase) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val SELECTED_SUFFIX by lazy(StringSupplier(4))
    }
}
