/*
 * Single-row widget header that inflates its layout into itself and looks up its title, content,
 * lock and caret views. bind sets the texts, colors and click listener. It hides the title when it
 * is empty, hides the lock and shows the caret.
 */
package com.salesforce.easdk.impl.ui.common

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.salesforce.easdk.R

class SingleRowWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, DEFAULT_STYLE) {

    @VisibleForTesting
    val content: TextView
    @VisibleForTesting
    val lock: ImageView
    @VisibleForTesting
    val downCaret: ImageView
    @VisibleForTesting
    val title: TextView

    init {
        // Inflation must come before the lookups below, because the child views do not exist until
        // it runs.
        View.inflate(context, R.layout.ea_widget, this)
        title = findViewById(R.id.title_view)
        content = findViewById(R.id.content_text_view)
        lock = findViewById(R.id.eye_view)
        downCaret = findViewById(R.id.caret_view)

        // Only horizontal padding is applied; top and bottom padding are zero.
        val padding = context.resources.getDimensionPixelSize(R.dimen.standard_padding_x1)
        setPadding(padding, 0, padding, 0)
    }

    fun bind(titleString: String, contentString: String, titleColor: Int, contentColor: Int, onClickListener: View.OnClickListener) {
        title.text = titleString
        content.text = contentString
        title.isVisible = titleString.isNotEmpty()
        lock.isVisible = false
        downCaret.isVisible = true
        title.setTextColor(titleColor)
        // The caret takes the title color; SRC_ATOP keeps the icon's shape and replaces its color.
        downCaret.setColorFilter(titleColor, PorterDuff.Mode.SRC_ATOP)
        content.setTextColor(contentColor)
        setOnClickListener(onClickListener)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
