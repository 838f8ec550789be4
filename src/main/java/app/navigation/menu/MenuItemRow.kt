/*
 * Renders one navigation menu entry as a row, with a separate path for the "OfflineDrafts" type
 * and a shared path for every other type. On the shared path the icon comes from the large or
 * medium URL when one is present, and otherwise from a bundled drawable looked up by item type.
 * The row id is a hash of the item's identifying fields, and title supplies the label outside the
 * drafts path.
 */
package app.navigation.menu

import android.net.Uri
import android.view.View
import androidx.viewbinding.ViewBinding
import com.salesforce.nitro.data.model.BaseNavMenuItem
import databinding.MenuItemBinding

class MenuItemRow(item: BaseNavMenuItem, val title: String?) : NavItemBase<BaseNavMenuItem, ViewBinding>(item) {

    /**
     * Types missing from this map fall back to ic_article_icon in bind.
     */
    private val systemItemTypeToResourceMap = mapOf(
        "Logout" to R.drawable.ic_menu_logout,
        "Feedback" to R.drawable.ic_menu_feedback,
        "Help" to R.drawable.ic_help_icon,
        "Settings" to R.drawable.ic_menu_setting,
        "MockCollapsable" to R.drawable.ic_chevron_down_24dp
    )

    override fun getLayout() = R.layout.menu_item

    /**
     * Items whose label, id, developerName and availability flags are all equal get the same id.
     */
    override fun getId() = (item as BaseNavMenuItem).let {
        (it.label + it.id + it.developerName + it.availableInClassic + it.availableInLightning).hashCode().toLong()
    }

    override fun initializeViewBinding(view: View) = MenuItemBinding.bind(view)

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as MenuItemBinding
        val menuItem = item as BaseNavMenuItem
        val context = binding.root.context

        if (menuItem.itemType == "OfflineDrafts") {
            val uri = ResourceHelper.resourceUri(R.drawable.magnifying_glass)
            binding.largeIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            binding.largeIcon.setBackgroundResource(R.color.border)
            binding.largeIcon.setImageURI(uri)

            val icon = menuItem.iconUrl
            if (!icon.isNullOrEmpty()) {
                binding.icon.apply {
                    // On this path iconUrl must hold a decimal resource id; toInt throws
                    // NumberFormatException on any other text.
                    setImageResource(icon.toInt())
                    visibility = View.VISIBLE
                }
            } else {
                binding.icon.apply {
                    visibility = View.INVISIBLE
                }
            }
            binding.icon.contentDescription = menuItem.content

            // The content url holds a visibility value for the icon
            val iconColor = menuItem.contentUrl
            if (!iconColor.isNullOrEmpty()) {
                binding.icon.apply {
                    // The number is used as a View visibility constant, so "0" shows the icon, "4"
                    // makes it invisible and "8" removes it, overriding the choice made just
                    // above.
                    visibility = iconColor.toInt()
                }
            }
            // Fall back to the default label when none is set
            binding.label.text = if (!menuItem.label.isNullOrEmpty()) {
                menuItem.label
            } else {
                context.getString(R.string.offline_drafts)
            }
        } else {
            binding.label.text = title
            binding.icon.visibility = View.GONE

            // Prefers the large icon URL; the medium one is used only when the large one is null.
            val iconUrl = if (menuItem.largeIconUrl != null) menuItem.largeIconUrl else menuItem.mediumIconUrl
            if (iconUrl != null) {
                val uri = Uri.parse(iconUrl)

                val colorString = menuItem.color
                if (colorString != null) {
                    binding.largeIcon.setBackgroundColor(ResourceHelper.parseColor(colorString))
                }
                binding.largeIcon.setImageURI(uri)
            } else {
                // Example: type "Help" with no URLs shows ic_help_icon, while a type not in the
                // map shows ic_article_icon.
                val iconId = systemItemTypeToResourceMap[menuItem.itemType] ?: R.drawable.ic_article_icon

                binding.largeIcon.setImageURI(ResourceHelper.resourceUri(iconId))
                binding.largeIcon.setBackgroundResource(R.color.border)
            }

            // Label and large icon are made non-clickable so that they do not take taps meant for
            // the row itself.
            binding.label.isClickable = false
            binding.largeIcon.isClickable = false
        }
    }
}
