/*
 * Renders a text widget as a clickable label that can follow a link. onClick reads the link
 * target, destination type, page name and include-state flag from the presenter's valueState and
 * passes them with the component name to the user actions listener. It shows a toast instead when
 * the target is blank, or when a page-to-page link has no page name. The setters restyle the label
 * and are called from the presenter's updateUI.
 */
package app.links4

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import app.databinding.ActionRowBinding3
import app.ui.layout.AnchorView
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.util.UiHelper

/**
 * The view to render for the Text widget
 */
class TextWidgetView(context: Context?, private val presenter: TextWidget) :
    AnchorView(context, presenter) {
    /**
     * Inflated into this view on first access, so the label and divider exist only after something
     * touches binding.
     */
    @VisibleForTesting
    val binding: ActionRowBinding3 by lazy { ActionRowBinding3.inflate(LayoutInflater.from(context), this) }

    override fun getContentView(): View {
        return binding.label
    }

    override fun getBorderFromBinding(): View {
        return binding.divider
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val valueState = presenter.valueState
        val text = (valueState.second as Lazy<*>).value as String
        // ifBlank turns empty or whitespace-only text into null, so a single check covers both.
        val actualText = text.ifBlank { null }
        if (actualText == null) {
            UiHelper.showToastFromResource(EaSdkManager.context4, R.string.component_and_url_link_required)
        } else {
            // The destination type is read from a freshly built value state
            val destinationType = (presenter.valueState.fourth as Lazy<*>).value as LinkDestinationType
            val pageName = (valueState.third as Lazy<*>).value as String
            // Only page-to-page links also need a page name; every other type goes ahead with the
            // target text alone.
            if (destinationType == LinkDestinationType.PAGE_TO_PAGE && pageName.isBlank()) {
                UiHelper.showToastFromResource(EaSdkManager.context4, R.string.component_and_url_link_required)
            } else {
                // The include-state flag comes from the fifth slot, read from the same value state
                // as the target and page name.
                presenter.userActionsListener?.onLinkAction(actualText, pageName, destinationType, (valueState.fifth as Lazy<*>).value as Boolean, presenter.componentName)
            }
        }
    }

    fun setText(text: CharSequence?) {
        binding.label.text = text
        if (text.isNullOrEmpty()) {
            // Setup the view so it is included in the accessibility tab order
            contentDescription = context.getString(R.string.text_widget)
        }
    }

    fun setFontSize(fontSize: Float) {
        val label = binding.label
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        // Height is 0 before layout, so lines are capped only after the label is measured; height
        // 100 with line height 30 allows 3 lines, and at least one line is always kept.
        if (label.height > 0) {
            label.maxLines = (label.height / label.lineHeight).coerceAtLeast(1)
        }
    }

    fun setColor(@ColorInt color: Int) {
        binding.label.setTextColor(color)
    }

    fun setAlignment(gravity: Int) {
        binding.label.gravity = gravity
    }
}
