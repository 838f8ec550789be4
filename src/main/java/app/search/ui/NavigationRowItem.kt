/*
 * Shows a Groupie list row with a title, an optional subtitle and a small right-chevron icon,
 * bound through NavigationRowBinding on the navigation_row_item layout. Groupie takes the layout,
 * builds the binding from the view, then calls bind for each position.
 */
package app.search.ui

import android.view.View
import app.input.ClickHandler
import com.xwray.groupie.viewbinding.BindableItem
import app.ui.binding.NavigationRowBinding
import icons.glyph.IconDrawables
import icons.glyph.UtilityIcon

class NavigationRowItem(val headerString: String, val caption: String?, val subtitle: String?) : BindableItem<NavigationRowBinding>() {
    override fun bind(holder: NavigationRowBinding, position: Int) {
        val context = holder.getRoot().getContext()
        holder.title.text = headerString
        holder.subtitle.text = subtitle
        // The chevron is sized to the extra-extra-small square icon boundary, in whole pixels.
        val imageSize = context.getResources().getDimensionPixelSize(R.dimen.slds_square_icon_xx_small_boundary)
        holder.icon.setImageDrawable(IconDrawables.getDrawable(context, UtilityIcon.UtilityChevronright, imageSize))
        // setOnClickListener replaces any earlier listener, so a recycled view takes this item's
        // handler.
        holder.getRoot().setOnClickListener(ClickHandler(this, 1))
    }

    override fun initializeViewBinding(view: View): NavigationRowBinding {
        return NavigationRowBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.navigation_row_item
    }
}
