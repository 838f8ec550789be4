/*
 * Renders one app entry of the navigation menu as a list row, either as a non-clickable multi-line
 * error message or as a clickable row with a label and an icon. The wrapped item supplies the id
 * fields, type, icon URL and color, while title is the text shown. isBottomItem only changes the
 * root's content description.
 */
package app.navigation.menu

import android.view.View
import androidx.viewbinding.ViewBinding
import com.salesforce.nitro.data.model.BaseLexAppItem
import databinding.LexAppMenuItemBinding
import util.StringUtils

class LexAppMenuItem(item: BaseLexAppItem, var title: String?) : NavItemBase<BaseLexAppItem, ViewBinding>(item) {

    var isBottomItem: Boolean = false

    override fun getLayout() = R.layout.lex_app_menu_item

    /**
     * The id is built from label, developerName and both availability flags, so two items with
     * equal values get the same id and are treated as the same row.
     */
    override fun getId() = (item as BaseLexAppItem).let {
        (it.label + it.developerName + it.availableInClassic + it.availableInLightning).hashCode().toLong()
    }

    override fun initializeViewBinding(view: View) = LexAppMenuItemBinding.bind(view)

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as LexAppMenuItemBinding
        val lexAppMenuItem = item as BaseLexAppItem
        // The error item shows its message as multi-line text that cannot be clicked
        if (lexAppMenuItem.itemType == "errorLexNavItem") {
            binding.icon.visibility = View.GONE

            // replace the title with the custom message
            binding.label.run {
                text = title
                isSingleLine = false
                contentDescription = title
            }
            binding.root.isClickable = false
        } else {
            binding.label.text = title
            // Single-line and clickable are set again in this branch because a reused view may
            // last have shown an error item.
            binding.label.isSingleLine = true
            binding.root.isClickable = true
            binding.largeIcon.visibility = View.GONE

            val context = binding.root.context
            val tapActionString = context.getString(R.string.lex_app_menu_item_tap)
            // Joins the title, a space and the tap hint into the label's spoken description.
            val contentDescription = StringUtils.concat(title, " ", tapActionString)
            binding.label.contentDescription = contentDescription

            lexAppMenuItem.iconUrl.also { iconUrl ->
                if (iconUrl == null) {
                    // Without an icon URL the type picks a bundled drawable: "MockCollapsable"
                    // gets the down chevron and any other type the default app icon, both on the
                    // border color.
                    val resId = when (lexAppMenuItem.itemType) {
                        "MockCollapsable" -> {
                            R.drawable.ic_chevron_down_24dp
                        }
                        else -> {
                            R.drawable.lex_app_icon
                        }
                    }

                    binding.icon.setImageURI(ResourceHelper.resourceUri(resId))
                    binding.icon.setBackgroundResource(R.color.border)
                } else {
                    binding.icon.setImageURI(lexAppMenuItem.iconUrl)
                    // The background is colored only when the item has a color; the URL image is
                    // shown either way.
                    if (lexAppMenuItem.color != null) {
                        binding.icon.setBackgroundColor(ResourceHelper.parseColor(lexAppMenuItem.color!!))
                    }
                }

                binding.icon.visibility = View.VISIBLE
            }
        }
        // Set to null in the other case so that a reused view does not keep "bottom item".
        if (isBottomItem) {
            binding.root.contentDescription = "bottom item"
        } else {
            binding.root.contentDescription = null
        }
    }
}
