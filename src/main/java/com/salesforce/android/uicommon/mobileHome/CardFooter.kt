/*
 * Builds a card footer from an inflated layout holding a divider and one secondary button, and
 * exposes their text, visibility and click handling as properties. The constructor inflates the
 * layout and resolves both child views into the binding. Only after that does it read XML
 * attributes, because the text setter writes through that binding. Every property reads and writes
 * the bound views directly, so no state is kept apart from the views.
 */
package com.salesforce.android.uicommon.mobileHome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.salesforce.android.uicommon.R
import layouts.IncludedLayouts
import ui.theme.attrs.AttrIds
import views.ViewFinder

/**
 * Mobile Home Card Footer
 */
class CardFooter(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {

    private val binding: IncludedLayouts

    init {
        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // layout root itself, which the binding below casts to ConstraintLayout.
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.calendar_card_footer, this, false)
        addView(view)

        // Resolve the footer's child views; a missing one fails with its resource name
        var missingId = R.id.divider
        var views: IncludedLayouts? = null
        val divider = ViewFinder.findChildViewById<View>(R.id.divider, view)
        if (divider != null) {
            missingId = R.id.secondary_button
            val secondaryButton = ViewFinder.findChildViewById(R.id.secondary_button, view) as Button?
            if (secondaryButton != null) {
                views = IncludedLayouts(7, view as ConstraintLayout, divider, secondaryButton)
            }
        }
        binding = views
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        getStyleAttributes(context, attributeSet)
    }

    @Suppress("UNUSED_VARIABLE")
    private fun getStyleAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, AttrIds.buttonStyleAttrs).apply {
            // Index 1 of the button style attributes supplies the initial button text; an absent
            // attribute leaves the layout's own text in place.
            getString(1)?.let {
                secondaryButtonText = it
            }
            recycle()
        }
    }

    /*
     ********************** Divider **********************
     */

    /**
     * Divider Visibility
     */
    var divderVisibility: Int
        get() =
            (binding.divider as View).visibility
        set(visiblity) {
            (binding.divider as View).visibility = visiblity
        }

    /*
     ********************** Footer Button **********************
     */

    /**
     * Secondary Button Text
     */
    var secondaryButtonText: CharSequence?
        get() = (binding.secondaryButton as Button).text
        set(value) {
            (binding.secondaryButton as Button).text = value
        }

    /**
     * Secondary Button Visibility
     */
    var secondaryButtonVisibility: Int
        get() =
            (binding.secondaryButton as Button).visibility
        set(visiblity) {
            (binding.secondaryButton as Button).visibility = visiblity
        }

    /**
     * Secondary Button Click Listener
     */
    fun setFooterSecondaryButtonClickListener(listener: View.OnClickListener) =
        (binding.secondaryButton as Button).setOnClickListener(listener)
}
