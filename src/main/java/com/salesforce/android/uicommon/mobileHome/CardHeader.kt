/*
 * Builds the header of a mobile home card: a title, a loading spinner, a configure button and a
 * sync-failed icon, all taken from one inflated layout. The constructor resolves the four child
 * views into a binding and fails with the resource name of the first one missing. It then applies
 * the XML title and sets the two icon drawables. After that, each property and listener method
 * forwards straight to one bound view, so visibility, text and click handling live only in those
 * views.
 */
package com.salesforce.android.uicommon.mobileHome

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import prediction3.CalendarCardBinding
import android.view.View.OnClickListener as VisibilityFlag
import com.salesforce.android.uicommon.R
import icons.glyph.IconDrawables
import icons.glyph.UtilityIcon
import ui.theme.attrs.AttrIds
import views.ViewFinder

/**
 * Mobile Home Card Header
 */
class CardHeader(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {

    private val binding: CalendarCardBinding

    init {

        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.calendar_card, this, false)
        addView(view)

        // Resolve the header's child views; a missing one fails with its resource name
        var missingId = R.id.configure_button
        var views: CalendarCardBinding? = null
        val configureButton = ViewFinder.findChildViewById(R.id.configure_button, view) as ImageView?
        if (configureButton != null) {
            missingId = R.id.loading
            val loading = ViewFinder.findChildViewById(R.id.loading, view) as ProgressBar?
            if (loading != null) {
                missingId = R.id.title_view
                val titleView = ViewFinder.findChildViewById(R.id.title_view, view) as TextView?
                if (titleView != null) {
                    missingId = R.id.sync_failed
                    val syncFailed = ViewFinder.findChildViewById(R.id.sync_failed, view) as ImageView?
                    if (syncFailed != null) {
                        // The root is cast to ConstraintLayout, so the layout's root must be one
                        // or construction fails with a ClassCastException.
                        views = CalendarCardBinding(view as ConstraintLayout, configureButton, loading, titleView, syncFailed, 2)
                    }
                }
            }
        }
        binding = views
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        // Both calls need binding, so they stay after its assignment; the title from index 0 of
        // the icon attributes is only applied when the attribute is present.
        getStyleAttributes(context, attributeSet)
        initDrawables(context)
    }

    @Suppress("UNUSED_VARIABLE")
    private fun getStyleAttributes(context: Context, attrs: AttributeSet?) {

        context.obtainStyledAttributes(attrs, AttrIds.iconAttrs).apply {
            getString(0)?.let {
                title = it
            }
            recycle()
        }
    }

    private fun initDrawables(context: Context) {

        // Both icons share the picklist icon size in pixels; the edit icon is tinted dark blue and
        // the warning icon red.
        val size: Int = context.resources.getDimensionPixelSize(R.dimen.picklist_icon_size)

        (binding.cardConfigureButton as ImageView).setImageDrawable(
            IconDrawables.getDrawable(
                context,
                UtilityIcon.UtilityEdit,
                size,
                context.getColor(R.color.dark_blue)
            )
        )

        (binding.syncFailed as ImageView).setImageDrawable(
            IconDrawables.getDrawable(
                context,
                UtilityIcon.UtilityWarning,
                size,
                context.getColor(R.color.red)
            )
        )
    }

    /*
     ********************** Title **********************
     */

    /**
     * Card title
     */
    var title: CharSequence?
        get() = (binding.title as TextView).text
        set(value) {
            (binding.title as TextView).text = value
        }

    /**
     * The badge is the title view itself, so setting a badge background replaces the title's
     * background, and the badge listener makes the whole title clickable.
     */
    var badgeBackground: Drawable?
        get() = (binding.title as TextView).background
        set(background) {
            (binding.title as TextView).background = background
        }

    fun setBadgeListener(listener: View.OnClickListener) {
        (binding.title as TextView).setOnClickListener(listener)
    }

    /*
     ********************** Loading Icon **********************
     */

    val cardLoadingIcon: ProgressBar
        get() = binding.cardLoading as ProgressBar

    var loadingIconVisibility: Int
        get() = (binding.cardLoading as ProgressBar).visibility
        set(visiblity) {
            (binding.cardLoading as ProgressBar).visibility = visiblity
        }

    /*
     ********************** Configure Button **********************
     */

    var configButtonVisibility: Int
        get() = (binding.cardConfigureButton as ImageView).visibility
        set(visiblity) {
            (binding.cardConfigureButton as ImageView).visibility = visiblity
        }

    /**
     * Sets the spoken label of the configure button, which shows only an icon.
     */
    var configButtonContentDescription: CharSequence?
        get() = (binding.cardConfigureButton as ImageView).contentDescription
        set(value) {
            (binding.cardConfigureButton as ImageView).contentDescription = value
        }

    /**
     * VisibilityFlag is an import alias of View.OnClickListener; the given listener is wrapped in
     * a new one that forwards each click with the clicked view.
     */
    fun setCardConfigureButtonListener(listener: View.OnClickListener) {
        (binding.cardConfigureButton as ImageView).setOnClickListener(VisibilityFlag { listener.onClick(it) })
    }

    /*
     ********************** Sync Error **********************
     */

    val syncFailedIcon: ImageView
        get() = binding.syncFailed as ImageView

    var syncFailedVisibility: Int
        get() = (binding.syncFailed as ImageView).visibility
        set(visiblity) {
            (binding.syncFailed as ImageView).visibility = visiblity
        }
}
