/*
 * Groupie row item for the settings list that shows one label with a matching icon.
 * initializeViewBinding finds the icon, divider and title views in the inflated item layout and
 * wraps them with the root in an ItemBinding. bind compares the label against eight string
 * resources to choose both an icon and an id for the row. It then hides the divider for the two
 * rows whose ids are authSetting and settingsLayout.
 */
package velvevex.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ItemBinding
import views.ViewFinder

// Settings list row showing the icon and title that belong to one label.
class ItemRowBinder(
        val context: Context,
        val label: String?
    ) : BindableItem<ItemBinding>() {
    override fun getLayout(): Int {
        return R.layout.item
    }

    /**
     * Views are looked up in the order icon, divider, title, and i always holds the id last looked
     * up, so the exception names the first missing view; for example, with icon and divider
     * present but no title, the message names R.id.title.
     */
    override fun initializeViewBinding(view: View): ItemBinding {
        var view = view
        var i: Int = R.id.icon
        val imageView = ViewFinder.findView(i, view) as ImageView?
        if (imageView != null) {
            i = R.id.divider
            val findViewById = ViewFinder.findView(i, view)
            if (findViewById != null) {
                i = R.id.title
                val textView = ViewFinder.findView(i, view) as TextView?
                if (textView != null) {
                    // The root is cast to RelativeLayout and passed in two argument positions; the
                    // second becomes binding.row, whose id bind sets.
                    view = view as RelativeLayout
                    return ItemBinding(view, imageView, findViewById, textView, view)
                }
            }
        }
        val nullPointerException = NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(i))
        )
        throw nullPointerException
    }

    override fun bind(binding: ItemBinding, position: Int) {
        binding.title.text = this.label
        // Labels are compared with localized strings fetched on each bind; a null label or text
        // matching no resource falls through to gearlight.
        val drawableRes: Int =
            if (this.label == this.context.getString(R.string.velvevex_toolbar_title)) {
                R.drawable.gearlight
            } else if (this.label == this.context.getString(R.string.notifications)) {
                R.drawable.dock_bell
            } else if (this.label == this.context.getString(R.string.notification_settings)) {
                R.drawable.mobile_phone
            } else if (this.label == this.context.getString(R.string.feature_flags)) {
                R.drawable.dock_flag
            } else if (this.label == this.context.getString(R.string.urls)) {
                R.drawable.dock_cloud_service
            } else if (this.label == this.context.getString(R.string.extensions)) {
                R.drawable.dock_extension
            } else if (this.label == this.context.getString(R.string.privacy)) {
                R.drawable.mobile_panel
            } else if (this.label == this.context.getString(R.string.velvevex_title)) {
                R.drawable.dock_settings
            } else {
                R.drawable.gearlight
            }
        binding.icon.setImageDrawable(this.context.getDrawable(drawableRes))
        // The checks run in the same order as the icon choice and the first match wins; for
        // example, a label equal to velvevex_title gets the dock_settings icon and the id
        // settingsLayout.
        val id: Int =
            if (this.label == this.context.getString(R.string.velvevex_toolbar_title)) {
                R.id.authSetting
            } else if (this.label == this.context.getString(R.string.notifications)) {
                R.id.notificationSetting
            } else if (this.label == this.context.getString(R.string.notification_settings)) {
                R.id.debugModeSetting
            } else if (this.label == this.context.getString(R.string.feature_flags)) {
                R.id.pinSetting
            } else if (this.label == this.context.getString(R.string.urls)) {
                R.id.themeSetting
            } else if (this.label == this.context.getString(R.string.extensions)) {
                R.id.configSetting
            } else if (this.label == this.context.getString(R.string.privacy)) {
                R.id.slotSetting
            } else if (this.label == this.context.getString(R.string.velvevex_title)) {
                R.id.settingsLayout
            } else {
                // Unknown labels reuse the default icon's resource number as the row id.
                R.drawable.gearlight
            }
        binding.row.id = id
        val id2: Int = binding.row.id
        // Visibility is set in every branch because Groupie rows are recycled, and a reused
        // binding may still have its divider hidden from an earlier row.
        when (id2) {
            R.id.authSetting -> {
                binding.divider.visibility = View.GONE
            }

            R.id.settingsLayout -> {
                binding.divider.visibility = View.GONE
            }

            else -> {
                binding.divider.visibility = View.VISIBLE
            }
        }
    }
}
