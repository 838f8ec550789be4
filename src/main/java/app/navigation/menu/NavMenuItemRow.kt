/*
 * Binds a BaseLexAppItem into a navigation drawer row along two paths. An "OfflineDrafts" item
 * gets a fixed large icon, an optional icon resource taken from iconUrl and its own label id, then
 * returns early. Any other item gets a view id and a fallback icon chosen by itemType and the
 * caller's defaultLabel. It shows either a bundled drawable or the item's iconUrl with its
 * optional color, both loaded through ResourceHelper.
 */
package app.navigation.menu

import android.view.View
import app.databinding.NavMenuItemBinding
import app.di5.RestComponentProvider
import com.salesforce.nitro.data.model.BaseLexAppItem

/**
 * Navigation menu item row implementation for standard app items.
 *
 * This class handles the display of standard menu items in the app
 * navigation drawer. It picks the label id and the icon based on the
 * item type, and uses the item's icon URL and color when present.
 *
 * @param item The menu item data model to display
 * @param defaultLabel The label shown for the item
 */
class NavMenuItemRow(
    item: BaseLexAppItem,
    private val defaultLabel: String?
) : NavItemBase<BaseLexAppItem, NavMenuItemBinding>(item) {
    override fun getLayout(): Int = R.layout.nav_menu_item

    /**
     * Unlike LexAppItemRow, item.id is left out of the hashed string, so two items with the same
     * label, developerName and flags get the same id.
     */
    override fun getId(): Long {
        return (item.label + item.developerName +  item.availableInClassic + item.availableInLightning)
            .hashCode().toLong()
    }

    /**
     * Resolved once per row at construction through the app component, then reused for both the
     * root and drawee backgrounds.
     */
    private val backgroundColor: Int =
        RestComponentProvider.getRestComponent().app().resources.getColor(
            R.color.color_gallery, null
        )

    override fun bind(binding: NavMenuItemBinding, position: Int) {

        // region Offline Drafts
        if ("OfflineDrafts" == item.itemType) {
            with(binding){
                root.context.apply {

                    root.setBackgroundColor(backgroundColor)

                    val label = item.label
                    labelView.setText(label)

                    val largeIcon = ResourceHelper.resourceUri(R.drawable.largeicon)

                    with(drawee){
                        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        setBackgroundColor(backgroundColor)
                        setImageURI(largeIcon)
                    }

                    val iconName = item.iconUrl
                    with(iconView){
                        if (!iconName.isNullOrEmpty()) {
                            // On this path iconUrl holds a drawable resource id as decimal text,
                            // not a URL. A null or empty value leaves the icon image unchanged.
                            setImageResource(iconName.toInt())
                        }
                        contentDescription = item.content
                        visibility = View.VISIBLE
                    }

                    // Overrides the text set above: a null or empty label falls back to the
                    // offline_drafts string, resolved on the context opened by apply.
                    labelView.text = if (!item.label.isNullOrEmpty())
                        item.label else getString(R.string.offline_drafts)
                    labelView.id = R.id.nav_drawer_nitro_offline_drafts

                }
            }
            return
        }

        // endregion

        binding.labelView.id = when (item.itemType) {
            "Settings" -> R.id.nav_settings
            "Profile" -> R.id.nav_profile
            "Feedback" -> R.id.nav_feedback
            "Help" -> R.id.inapp_help_menu
            "Favorites" -> R.id.nav_favorites
            "Logout" -> R.id.nav_logout
            "ChangeAccount" -> R.id.nav_change_user
            else -> R.id.item_label
        }

        binding.labelView.text = defaultLabel
        binding.root.setBackgroundColor(backgroundColor)

        // The small icon is hidden on this path, so only drawee shows an image.
        binding.iconView.visibility = View.GONE

        // Only null counts as missing here. An empty iconUrl goes to the else branch and is passed
        // to setImageURI as is.
        if (item.iconUrl == null) {
            val defaultIconId = when (item.itemType) {
                "Settings" -> R.drawable.settings_icon
                "Profile" -> R.drawable.profile_icon
                "Feedback" -> R.drawable.feedback_icon
                "Help" -> R.drawable.help_icon
                "Favorites" -> R.drawable.favorites
                "Logout" -> R.drawable.logout_icon
                "ChangeAccount" -> R.drawable.change_account_icon
                "MockCollapsable" -> R.drawable.arrow_down
                else -> R.drawable.default_icon
            }
            binding.drawee.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            binding.drawee.setImageURI(ResourceHelper.resourceUri(defaultIconId))
            binding.drawee.setBackgroundColor(backgroundColor)


        } else {
            binding.drawee.setImageURI(item.iconUrl)

            item.color?.let {
                // A color such as "FF0000" gets a leading # before parsing, and an unparseable
                // string yields a transparent background. Without a color, drawee keeps whatever
                // background it already had.
                binding.drawee.setBackgroundColor(ResourceHelper.parseColor(it))
            }
        }

    }


    override fun initializeViewBinding(view: View): NavMenuItemBinding {
        return NavMenuItemBinding.bind(view)
    }
}
