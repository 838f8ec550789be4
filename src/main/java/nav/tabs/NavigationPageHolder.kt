/*
 * Holds one navigation tab's binding and applies an ItemStyle, optionally with a highlight, to its
 * label, icon, background and divider. The more item's label and padding are read from resources
 * lazily, once per holder, on first use.
 */
package nav.tabs

import app.R
import app.databinding.ImageViewTextBinding
import app.ui.layout.AnchorView
import app.ui.layout.ItemStyle
import com.salesforce.easdk.impl.ui.widgets.navigation.NavigationWidgetListener

import android.graphics.PorterDuff
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class NavigationPageHolder(

        val binding: ImageViewTextBinding,
        val listener: NavigationWidgetListener

) : RecyclerView.ViewHolder(binding.root) {

    val lazyText: Lazy<String> = lazy {
        itemView.context.resources.getString(R.string.chatterplus_navigationwidget_more)
    }

    val lazyPadding: Lazy<Int> = lazy {
        itemView.context.resources.getDimensionPixelSize(R.dimen.cell_cont_padding_standard)
    }

    fun applyStyle(style: ItemStyle, highlightStyle: ItemStyle?) {
        val fontSize = style.fontSize
        // A font size of 0 keeps the label's current size.
        if (fontSize != 0) {
            this.binding.labelText.textSize = fontSize.toFloat()
        }

        val number: Number? = when {
            // The highlight's text colour takes precedence over the base style's; the chosen
            // colour tints the icon with SRC_ATOP and colours the label.
            highlightStyle != null && highlightStyle.hasTextColor() -> highlightStyle.getTextColor()
            style.hasTextColor() -> style.getTextColor()
            else -> null
        }

        if (number != null) {
            val intValue: Int = number.toInt()
            this.binding.iconView.setColorFilter(intValue, PorterDuff.Mode.SRC_ATOP)
            this.binding.labelText.setTextColor(intValue)
        }

        // Without a highlight, the background is reset to transparent and the divider is hidden,
        // so a recycled holder drops an earlier highlight. With a highlight, the background is set
        // only if the highlight has a colour.
        if (highlightStyle == null) {
            itemView.setBackgroundColor(0)
            val border: View = this.binding.divider
            border.visibility = View.GONE
        } else {
            if (highlightStyle.hasBackgroundColor()) {
                itemView.setBackgroundColor(highlightStyle.getBackgroundColor());
            }
            AnchorView.applyBorder(highlightStyle, this.binding.divider, 0)
        }
    }
}
