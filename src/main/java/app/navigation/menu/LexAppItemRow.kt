/*
 * Shows one LexAppItem as a menu row. The label, the icon, the optional ids and the background
 * come from the constructor, and bind copies them onto the LexAppItemBinding views.
 */
package app.navigation.menu

import android.view.View
import app.databinding.LexAppItemBinding
import com.salesforce.nitro.data.model.LexAppItem

class LexAppItemRow(
    item: LexAppItem,
    private val label: String?,
    private val iconResId: Int,
    private val viewId: Int? = null,
    private val hasAltId: Boolean = false,
    private val background: Int? = null,
) : NavItemBase<LexAppItem, LexAppItemBinding>(item) {

    override fun getLayout(): Int = R.layout.lex_app_item

    override fun getId(): Long {
        // Hashes the concatenated id, label, developerName and both availability flags, so rows
        // with equal fields share an id. The 32-bit hash widened to Long can still collide.
        return (item.id + item.label + item.developerName + item.availableInClassic + item.availableInLightning)
            .hashCode().toLong()
    }

    override fun bind(binding: LexAppItemBinding, position: Int) {
        binding.iconView.setImageDrawable(binding.root.context.getDrawable(iconResId))
        binding.labelView.text = label
        // The label also becomes the icon's tag, so the tag is null whenever the label is.
        binding.iconView.tag=label

        if (viewId != null) {
            binding.iconView.id = viewId
        }

        if (hasAltId) {
            binding.root.id = R.id.menu_button_label_view
        }

        // A row given its own background drawable (the more menu row) draws it behind the row.
        if (background != null) {
            binding.root.setBackgroundResource(background)
        }
    }

    override fun initializeViewBinding(view: View): LexAppItemBinding {
        return LexAppItemBinding.bind(view)
    }
}
