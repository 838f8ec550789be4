/*
 * A compound view that inflates an icon and label pair into itself and fills them from the title
 * and icon attributes given in layout XML.
 */
package com.salesforce.easdk.impl.ui.home.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding.ImagePairBinding2
import com.salesforce.easdk.R

class AnalyticsHomeNavItem : RelativeLayout {
    /**
     * Only the constructor that takes attributes exists. When no icon attribute is set, the icon
     * keeps whatever the inflated layout gives it.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        val binding: ImagePairBinding2 = ImagePairBinding2
            .inflate(LayoutInflater.from(context), this, true)
        val styleAttrs: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SearchAttrs, 0, 0
        )
        try {
            binding.labelView.text = styleAttrs.getString(R.styleable.SearchAttrs_Search_title)
            styleAttrs.getDrawable(R.styleable.SearchAttrs_Search_icon)
                ?.let {
                    binding.secondIcon.setImageDrawable(it)
                }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            styleAttrs.recycle()
        }
    }
}
