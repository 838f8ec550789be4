/*
 * Shows a lex app item as a menu row with its icon, its label and a remove button that is visible
 * only when the row is removable. Button clicks go to ClickHandler, and with offline app branding
 * on, the trash icon and button text take a brand color.
 */
package app.navigation.menu

import android.graphics.Color
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBinding
import branding.AppLabelProvider
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.nitro.data.model.BaseLexAppItem
import com.salesforce.nitro.data.model.LexAppItem
import databinding.ListContentOfflineAppBinding
import app.di3.ComponentHolder
import app.dispatch.ClickHandler

/**
 * Item representing a lex app in the menu.
 */
class LexAppRow(item: LexAppItem,
                private val featureManager: FeatureManager,
                private val isRemovable: Boolean,
                private val brandingProvider: BrandingProvider?
): NavItemBase<LexAppItem, ViewBinding>(item) {

    override fun getLayout(): Int {
        return R.layout.list_content_offline_app
    }

    override fun initializeViewBinding(view: View): ListContentOfflineAppBinding {
        return ListContentOfflineAppBinding.bind(view)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as ListContentOfflineAppBinding
        viewBinding.icon.setImageURI((item as BaseLexAppItem).iconUrl)
        val label = (item as BaseLexAppItem).label
        // Screen readers skip the label, since it is marked not important for accessibility.
        viewBinding.label.apply {
            text = label
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }

        viewBinding.removeButton.apply {
            visibility = if (isRemovable) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The listener is set even when the button is gone, and it hands this row to
            // ClickHandler.
            setOnClickListener(ClickHandler(this@LexAppRow, 9))
            if (featureManager.isOfflineAppBrandingEnabled()) {
                ComponentHolder.getComponent().app().getDrawable(R.drawable.icon_trash)?.let {
                    val drawable = DrawableCompat.wrap(it)
                    // With no branding provider or no primary color, the default color string is
                    // parsed instead, and Color.parseColor throws on a string it cannot read.
                    val color = brandingProvider?.primaryColor
                            ?: Color.parseColor(AppLabelProvider.defaultColor())
                    drawable.setTint(color)
                    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    setTextColor(color)
                }
            }
        }
    }

    /**
     * Label, developer name and both availability flags are joined and hashed, so items equal in
     * all four share an id. A null field joins as the text "null", and the Int hash is widened to
     * Long.
     */
    override fun getId(): Long {
        return with(item as BaseLexAppItem) {
            "$label$developerName$availableInClassic$availableInLightning".hashCode().toLong()
        }
    }
}
