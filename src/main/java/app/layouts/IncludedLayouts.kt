package app.layouts

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The monthly calendar's day cell, bound to the cell's view; the cell's holder reads no child of
 * it, so the binding holds the root alone.
 */
class IncludedLayouts(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): IncludedLayouts = IncludedLayouts(view)
    }
}
