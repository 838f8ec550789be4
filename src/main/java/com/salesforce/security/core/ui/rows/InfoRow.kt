package com.salesforce.security.core.ui.rows

import bindings.InfoBinding
import com.xwray.groupie.viewbinding.BindableItem
import app.text.SecurityUtils
import viewfinder.ChildViewFinder
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.salesforce.security.core.R
import com.salesforce.security.core.ui.customization.UICustomizationManager

/**
 * Renders a line of informational text within the security dashboard list.
 */
class InfoRow(val text: String) : BindableItem<InfoBinding>() {

    override fun getLayout(): Int = R.layout.info

    /**
     * Binds the provided informational text string to the content view area.
     * Utilizes the centralized SDK regular typeface.
     *
     * @param viewBinding The layout binding representing the text field.
     * @param position Relative list position.
     */
    override fun bind(viewBinding: InfoBinding, position: Int) {
        // Text and typeface are both set on every bind, so a recycled view never keeps another
        // row's text.
        viewBinding.infoSection.also { section ->
            section.text = text
            SecurityUtils.applyTypeface(section, UICustomizationManager.regularTypeface)
        }
    }

    /**
     * Looks up the text view inside the inflated row.
     *
     * @param view The inflated row layout.
     * @return The binding holding the row and its text view.
     */
    override fun initializeViewBinding(view: View): InfoBinding {
        // Throwing here names the missing ID, so a layout lacking info_section fails when the view
        // is created instead of at bind time.
        val infoSection = ChildViewFinder.find(R.id.info_section, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.info_section)}"
            )
        // The row layout's root must be a RelativeLayout or this cast throws.
        val rootView = view as RelativeLayout
        return InfoBinding(rootView, infoSection)
    }
}
