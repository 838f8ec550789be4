/*
 * Builds a single-pane toolbar with a navigation icon, a title, a primary text button and a shadow
 * bar, inflated into this layout. The constructor resolves the five child views into a binding. It
 * then copies XML attributes into the properties and gives the layout a white background when none
 * was set. Every property reads or writes one bound view, and background changes are applied both
 * to this layout and to the inner Toolbar so the two stay alike.
 */
package com.salesforce.android.uicommon.toolbar

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.ToolbarBinding
import androidx.constraintlayout.widget.ConstraintLayout
import com.salesforce.android.uicommon.R
import ui.theme.attrs.AttrIds
import views.ViewFinder

/**
 * Single Pane Toolbar
 */
class SimpleToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Nullable because the background overrides below can be called by the superclass constructor
     * before this field is assigned; the safe calls then skip the bound views. After init it is
     * never null, since a missing view throws.
     */
    private val binding: ToolbarBinding?

    init {
        // Inflated with this as root and attached, so the lookups below search this layout
        // directly rather than a returned child.
        LayoutInflater.from(context).inflate(R.layout.toolbar, this)

        // Resolve the toolbar's child views; a missing one fails with its resource name
        var missingId = R.id.nav_icon
        var views: ToolbarBinding? = null
        val navIcon = ViewFinder.findChildViewById(R.id.nav_icon, this) as ImageView?
        if (navIcon != null) {
            missingId = R.id.primary_button
            val primaryButton = ViewFinder.findChildViewById(R.id.primary_button, this) as TextView?
            if (primaryButton != null) {
                missingId = R.id.shadow
                val shadow = ViewFinder.findChildViewById<View>(R.id.shadow, this)
                if (shadow != null) {
                    missingId = R.id.title
                    val titleView = ViewFinder.findChildViewById(R.id.title, this) as TextView?
                    if (titleView != null) {
                        missingId = R.id.tcrm_dialog_range_selector_toolbar
                        val toolbar = ViewFinder.findChildViewById(R.id.tcrm_dialog_range_selector_toolbar, this) as Toolbar?
                        if (toolbar != null) {
                            views = ToolbarBinding(this, navIcon, primaryButton, shadow, titleView, toolbar, 2)
                            titleView.isAccessibilityHeading = true
                        }
                    }
                }
            }
        }
        binding = views
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))

        // Each present attribute is routed through the matching property setter, which writes to
        // the bound view: index 6 is the title, 1 the navigation icon, 0 its description, 4 the
        // button title and 3 the button description.
        context.obtainStyledAttributes(attrs, AttrIds.tabLayoutAttrs).apply {
            getString(6)?.let { title ->
                this@SimpleToolbar.title = title
            }

            getDrawable(1)?.let { drawable ->
                this@SimpleToolbar.navigationIcon = drawable
            }

            getString(0)?.let { description ->
                this@SimpleToolbar.navigationContentDescription = description
            }

            getString(4)?.let { title ->
                this@SimpleToolbar.primaryButtonTitle = title
            }

            getString(3)?.let { description ->
                this@SimpleToolbar.primaryButtonContentDescription = description
            }

            // Assigned even when the attribute is absent, so the primary button is GONE unless the
            // XML sets it to true.
            this@SimpleToolbar.primaryButtonIsVisible = getBoolean(5, false)

            // -1 marks an absent reference; only a real view id becomes the button's accessibility
            // traversal anchor.
            getResourceId(2, -1).let { id ->
                if (id != -1) {
                    this@SimpleToolbar.primaryButtonAccessibilityTraversalAfter = id
                }
            }

            recycle()
        }

        // Goes through the overridden setBackground, so the inner Toolbar also gets the white
        // drawable; a background set from XML is kept as it is.
        if (background == null) {
            background = ColorDrawable(context.getColor(R.color.white))
        }
    }

    /*
     ********************** Title **********************
     */

    var titleId: Int
        get() = (binding?.title as TextView?)?.id ?: id
        set(@IdRes value) {
            (binding?.title as TextView?)?.id = value
        }

    var title: CharSequence?
        get() = (binding?.title as TextView?)?.text
        set(value) {
            (binding?.title as TextView?)?.text = value
        }

    fun getTitleTextColor(): Int? = (binding?.title as TextView?)?.currentTextColor

    /**
     * A null color leaves the current title color unchanged.
     */
    fun setTitleTextColor(@ColorInt color: Int?) {
        color?.let {
            (binding?.title as TextView?)?.setTextColor(it)
        }
    }

    /*
     ********************** Shadow Bar **********************
     */

    var shadowBackground: Drawable?
        get() = (binding?.shadow as View?)?.background
        set(value) {
            (binding?.shadow as View?)?.background = value
        }

    /**
     * Replaces any shadow drawable with a solid color drawable, via the shadowBackground setter.
     */
    fun setShadowBackgroundColor(@ColorInt color: Int) {
        shadowBackground = ColorDrawable(color)
    }

    /*
     ********************** Navigation **********************
     */

    var navigationIconId: Int?
        get() = (binding?.navigationIcon as ImageView?)?.id
        set(@IdRes value) {
            // A null id is ignored, so the icon keeps its current id.
            value?.let {
                (binding?.navigationIcon as ImageView?)?.id = it
            }
        }

    /**
     * Set the navigation icon
     * Ex. setNavigationIcon = AppCompatResources.getDrawable(activity, R.drawable.ic_close_24px)
     */
    var navigationIcon: Drawable?
        get() = (binding?.navigationIcon as ImageView?)?.drawable
        set(value) {
            (binding?.navigationIcon as ImageView?)?.setImageDrawable(value)
        }

    var navigationContentDescription: CharSequence?
        get() = (binding?.navigationIcon as ImageView?)?.contentDescription
        set(value) {
            (binding?.navigationIcon as ImageView?)?.contentDescription = value
        }

    /**
     * The Kotlin lambda is wrapped in a click listener that passes the clicked view through;
     * nothing happens while binding is null.
     */
    fun setNavigationClickListener(l: (View) -> Unit) {
        binding?.let { views ->
            (views.navigationIcon as ImageView).setOnClickListener { l(it) }
        }
    }

    /*
     ********************** Primary Button **********************
     */

    var primaryButtonTitle: CharSequence?
        get() = (binding?.primaryButton as TextView?)?.text
        set(value) {
            (binding?.primaryButton as TextView?)?.text = value
        }

    var primaryButtonTitleTextColor: Int?
        get() = (binding?.primaryButton as TextView?)?.currentTextColor
        set(@ColorInt value) {
            // Null is ignored rather than resetting the color.
            value?.let {
                (binding?.primaryButton as TextView?)?.setTextColor(it)
            }
        }

    var primaryButtonAccessibilityTraversalAfter: Int?
        get() = (binding?.primaryButton as TextView?)?.accessibilityTraversalAfter
        set(value) {
            value?.let {
                (binding?.primaryButton as TextView?)?.accessibilityTraversalAfter = it
            }
        }

    var primaryButtonContentDescription: CharSequence?
        get() = (binding?.primaryButton as TextView?)?.contentDescription
        set(value) {
            (binding?.primaryButton as TextView?)?.contentDescription = value
        }

    /**
     * Reads true only for VISIBLE, so an INVISIBLE button reads false; writing false uses GONE,
     * which also frees its space in the layout.
     */
    var primaryButtonIsVisible: Boolean
        get() = (binding?.primaryButton as TextView?)?.visibility == View.VISIBLE
        set(value) {
            (binding?.primaryButton as TextView?)?.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun setPrimaryButtonClickListener(l: (View) -> Unit) {
        binding?.let { views ->
            (views.primaryButton as TextView).setOnClickListener { l(it) }
        }
    }

    /**
     * Each background override calls the superclass first, then mirrors the same value onto the
     * inner Toolbar when it is bound.
     */
    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        (binding?.toolbar as Toolbar?)?.background = background
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        (binding?.toolbar as Toolbar?)?.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        (binding?.toolbar as Toolbar?)?.setBackgroundResource(resid)
    }

    companion object {
        val defaultValue = 0
    }
}
