/*
 * Vertical, vertically centered widget label inflated from LabelBindingBase, with horizontal
 * padding. bind puts contentString into titleView and titleString into subtitleView, and hides
 * subtitleView when that string is empty. It tints the image with the title color.
 */
package com.salesforce.easdk.impl.ui.common

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.salesforce.easdk.R
import app.databinding.LabelBindingBase

class TwoRowWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = LabelBindingBase.inflate(LayoutInflater.from(context), this, true)

    init {
        // Children stack top to bottom.
        orientation = VERTICAL

        val padding = context.resources.getDimensionPixelSize(R.dimen.standard_padding_x1)
        setPadding(padding, 0, padding, 0)

        gravity = Gravity.CENTER_VERTICAL
    }

    fun bind(titleString: String, contentString: String, titleColor: Int, contentColor: Int, onClickListener: View.OnClickListener) {
        binding.subtitleView.text = titleString
        binding.titleView.text = contentString
        // An empty titleString hides subtitleView and leaves only the content row.
        binding.subtitleView.isVisible = titleString.isNotEmpty()
        binding.subtitleView.setTextColor(titleColor)
        // The image takes the same color as the subtitle row, as the caret does in
        // SingleRowWidgetView.
        binding.imageView.setColorFilter(titleColor, PorterDuff.Mode.SRC_ATOP)
        binding.titleView.setTextColor(contentColor)
        setOnClickListener(onClickListener)
    }
}
