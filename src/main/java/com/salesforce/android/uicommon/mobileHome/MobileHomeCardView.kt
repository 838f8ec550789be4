/*
 * A card view that inflates its own layout into itself and reads three optional string attributes
 * into its badge text and footer button labels. Every property and setter finds its child view by
 * id on each call, so the views hold all state and the class keeps none of its own. Any child
 * other than the layout's container is moved into the plugin frame and tagged, and pluginView
 * later finds it by that tag.
 */
package com.salesforce.android.uicommon.mobileHome

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.salesforce.android.uicommon.R.id as f
import com.salesforce.android.uicommon.R.layout as g
import com.salesforce.android.uicommon.R.styleable as j

/**
 * Only the two-argument constructor exists, so code that builds the view must pass an
 * AttributeSet, which may be null.
 */
class MobileHomeCardView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    init {
        // Inflating with attachToRoot true runs through the addView override below; the inflated
        // root must carry the mhcard_container id so it is added to this view directly rather than
        // into the plugin frame.
        LayoutInflater.from(context).inflate(g.mobilehome_cardview, this, true)
        val array = context.obtainStyledAttributes(attrs, j.MobileHomeCardView)

        // The badge attribute feeds title, which writes the badge text view; an absent attribute
        // leaves the layout's own text in place.
        array.getString(j.MobileHomeCardView_badge)?.let {
            title = it
        }
        array.getString(j.MobileHomeCardView_buttonText)?.let {
            buttonText = it
        }
        array.getString(j.MobileHomeCardView_secondaryButtonText)?.let {
            secondaryButtonText = it
        }
        array.recycle() // you must recycle the TypedArray when you are done with it
    }

    /**
     * Allows a Plugin to override the default MobileHomeCardView layout
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Only the card's own container goes to the ConstraintLayout itself; any other child, such
        // as one nested inside the card's XML tag, goes into the plugin frame with the same index
        // and params.
        if (child?.id == f.mhcard_container) {
            super.addView(child, index, params)
        } else {
            findViewById<FrameLayout>(f.mhcard_plugin).addView(child, index, params)
            // This tag is what pluginView searches for; it is set after the child is added, and a
            // null child gets no tag.
            child?.tag = "pluginView"
        }
    }

    /**
     * The listener goes to footer_all_button, the same button whose label buttonText sets.
     */
    fun setFirstButtonClickListener(listener: OnClickListener) {
        findViewById<Button>(f.footer_all_button).setOnClickListener(listener)
    }

    fun setSecondButtonClickListener(listener: OnClickListener) {
        findViewById<Button>(f.footer_secondary_button).setOnClickListener(listener)
    }

    var title: CharSequence?
        get() = findViewById<TextView>(f.badge_text_view).text
        set(value) {
            findViewById<TextView>(f.badge_text_view).text = value
        }

    var buttonText: CharSequence?
        get() = findViewById<Button>(f.footer_all_button).text
        set(value) {
            findViewById<Button>(f.footer_all_button).text = value
        }

    var secondaryButtonText: CharSequence?
        get() = findViewById<Button>(f.footer_secondary_button).text
        set(value) {
            findViewById<Button>(f.footer_secondary_button).text = value
        }

    /**
     * Takes View visibility constants such as View.GONE and affects only the secondary button.
     */
    var secondaryButtonVisibility: Int
        get() = findViewById<Button>(f.footer_secondary_button).visibility
        set(value) {
            findViewById<Button>(f.footer_secondary_button).visibility = value
        }

    var badgeBackground: Drawable?
        get() = findViewById<TextView>(f.badge_text_view).background
        set(value) {
            findViewById<TextView>(f.badge_text_view).background = value
        }

    /**
     * Returns the first view in the plugin frame carrying the tag that addView sets, or null if no
     * plugin child was added.
     */
    val pluginView: View?
        get() = findViewById<FrameLayout>(f.mhcard_plugin).findViewWithTag("pluginView")

    /**
     * Both arguments are View visibility constants, applied independently to the sync-failed icon
     * and the loading spinner, e.g. (View.GONE, View.VISIBLE) while loading.
     */
    fun setStatusVisibility(syncVis: Int, loadingVis: Int) {
        findViewById<ImageView>(f.sync_failed).visibility = syncVis
        findViewById<ProgressBar>(f.card_loading).visibility = loadingVis
    }
}
