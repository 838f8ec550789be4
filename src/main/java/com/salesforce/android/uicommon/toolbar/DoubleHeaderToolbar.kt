/*
 * Extends the branded toolbar with a second title line and a navigation icon, both settable from
 * XML or code.
 */
package com.salesforce.android.uicommon.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.branding2.ToolbarView
import com.salesforce.android.uicommon.R
import ui.theme.attrs.AttrIds

/**
 * Toolbar with a title line below it and a configurable navigation icon.
 */
class DoubleHeaderToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ToolbarView(context, attrs) {

    /**
     * Must stay first: property initializers and init blocks run in declaration order, and the two
     * view lookups below only find their views once this inflation has added them.
     */
    init {
        val groupView = findViewById<ViewGroup>(R.id.toolbarChipLayout)
        LayoutInflater.from(context).inflate(R.layout.toolbar_chip_layout, groupView, true)
    }

    private val titleView: TextView = findViewById(R.id.toolbarChipTitle)

    private val toolbar: Toolbar = findViewById(R.id.toolbarChipToolbar)

    /**
     * Title shown below the toolbar
     */
    var bottomTitle: String = ""
        set(value) {
            // The initial value is stored without running this setter, so the title view is first
            // filled when the later init block assigns the attribute value.
            field = value
            titleView.text = value
            invalidate()
            requestLayout()
        }

    /**
     * Navigation icon resource of the toolbar
     */
    var navIconRes: Int = 0
        set(value) {
            field = value
            toolbar.setNavigationIcon(value)
            invalidate()
            requestLayout()
        }

    init {
        setBlurEnabled(false)
        setShadowEnabled(false)

        // Use attrs to grab the values from the XML
        val attributes = context.theme.obtainStyledAttributes(attrs, AttrIds.chipAttrs, 0, 0)

        try {
            bottomTitle = attributes.getString(0) ?: ""
            // A missing attribute falls back to the back-arrow drawable.
            navIconRes = attributes.getResourceId(1, R.drawable.ic_arrow_back_24px)
        } finally {
            attributes.recycle()
        }
    }

}
