/*
 * Hosts the date selector inside a framed anchor view, whose right frame gets a freshly generated
 * id so that the presenter can find the fragment placed there again.
 */
package app.dateselector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.WidgetBindingBase
import app.ui.layout.AnchorView

/**
 * The mode is 0, 1 or 2, as chosen by DateFilterWidget.createView.
 */
class DateSelectorView(context: Context, presenter: DateFilterWidget, val mode: Int) : AnchorView(context, presenter) {
    @JvmField val binding: WidgetBindingBase = WidgetBindingBase.inflate(LayoutInflater.from(context), this, true)
    /**
     * A new id is generated for each instance, so frames in different views never share an id.
     */
    val dateSelectorId: Int = View.generateViewId()

    init {
        // Unique id so the hosted date selector fragment can be found again
        binding.rightFrame.id = dateSelectorId
    }

    override fun getContentView(): FrameLayout {
        return binding.rightFrame
    }

    override fun getBorderFromBinding(): View {
        return binding.root
    }
}
