package app.navigation5

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.easdk.impl.ui.report.view.OAReportFragment
import app.databinding.TableLayoutBindingBase

/**
 * observes bottomsheet state for the purpose of rotating the indicator while sliding
 * as well as telling the view model whether the sheet is hidden
 */
internal class BottomSheetStateCallback constructor(
    private val fragment: OAReportFragment,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), giving rotation 360,
        // 180 and 0 degrees.
        val degrees = slideOffset * 180
        (fragment.binding as TableLayoutBindingBase).imageView.rotation = 180 - degrees
	}

	override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Every state except STATE_HIDDEN, including dragging and settling, counts as visible.
        fragment.viewModel.chartVisibility.setValue(
            newState != BottomSheetBehavior.STATE_HIDDEN
        )
    }
}
