package com.salesforce.security.core.ui.rows

import bindings.HealthyInfoBinding
import com.xwray.groupie.viewbinding.BindableItem
import app.text.SecurityUtils
import viewfinder.ChildViewFinder
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import com.salesforce.security.core.R
import com.salesforce.security.core.ui.customization.UICustomizationManager

/**
 * Row holding an info button styled with the SDK bold typeface.
 */
class HealthyInfoRow : BindableItem<HealthyInfoBinding>() {

    override fun getLayout(): Int = R.layout.healthy_info

    /**
     * Applies the bold typeface to the info button.
     */
    override fun bind(viewBinding: HealthyInfoBinding, position: Int) {
        // Only the typeface is set; the button text comes from the layout itself.
        viewBinding.infoButton.also { button ->
            SecurityUtils.applyTypeface(button, UICustomizationManager.boldTypeface)
        }
    }

    /**
     * Looks up the info button inside the inflated row.
     *
     * @param view The inflated row layout.
     * @return The binding holding the row and its info button.
     */
    override fun initializeViewBinding(view: View): HealthyInfoBinding {
        // A missing button fails fast with the resource name of the absent ID, so a layout without
        // info_button is caught at inflation rather than at bind.
        val infoButton = ChildViewFinder.find(R.id.info_button, view) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.info_button)}"
            )
        // The cast assumes the row layout's root is a RelativeLayout; any other root type throws
        // ClassCastException here.
        val rootView = view as RelativeLayout
        return HealthyInfoBinding(rootView, infoButton)
    }
}
