/*
 * Full-viewport scrollable status view that shows an icon, a title and a subtitle from a
 * StatusMessage. render hides each part that has nothing to show and sets the background to the
 * message's color.
 */
package com.salesforce.easdk.impl.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.salesforce.easdk.R
import app.databinding.IconTextBinding
import app.list.selector.StatusMessage

class EmptyOrErrorStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs, 0) {
    /**
     * Inflated with attachToParent true, so the layout root becomes this NestedScrollView's single
     * child.
     */
    private val binding = IconTextBinding.inflate(LayoutInflater.from(context), this, true).apply {
        root.setBackgroundColor(context.getColor(R.color.statusUi_default_background_color))
    }

    init {
        // Stretches the child to the view's full height even when its content is short.
        isFillViewport = true
    }

    fun render(state: StatusMessage) {
        binding.apply {
            val drawable = context.getDrawable(state.iconRes)
            // A missing drawable hides the icon instead of leaving the previous one shown.
            if (drawable != null) {
                iconView.setImageDrawable(drawable)
                iconView.isVisible = true
            } else {
                iconView.isVisible = false
            }
            // Null or blank text is cleared as well as hidden, so no earlier text stays behind in
            // the view.
            if (state.subtitle.isNullOrBlank()) {
                subtitleText.setText("")
                subtitleText.isVisible = false
            } else {
                subtitleText.text = state.subtitle
                subtitleText.isVisible = true
            }
            if (state.title.isNullOrBlank()) {
                titleText.setText("")
                titleText.isVisible = false
            } else {
                titleText.text = state.title
                titleText.isVisible = true
            }
            root.setBackgroundColor(context.getColor(state.colorRes))
        }
    }
}
