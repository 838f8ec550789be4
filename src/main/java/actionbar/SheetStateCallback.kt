/*
 * Drives the overflow sheet's reactions to movement. As the sheet slides up it deepens the window
 * dim; it announces the expanded and collapsed states, and it dismisses the owner once the sheet
 * is hidden. Every callback does nothing when the owner fragment is no longer added.
 */
package actionbar

import android.view.View
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs

class SheetStateCallback(
    private val owner: OverflowBottomSheet,
    private val expandedAnnouncement: String,
    private val collapsedAnnouncement: String
) : BottomSheetBehavior.BottomSheetCallback() {
    private var lastSlideOffset: Float = 0.0f

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Offsets of zero or below, between collapsed and hidden, are skipped, so the dim never
        // drops below the base value here.
        if (!owner.isAdded() || slideOffset <= 0.0f) {
            return
        }

        var window: Window? = owner.getDialog()?.getWindow()
        if (window == null) {
            return
        }

        // Only update dimming if slide offset has changed by at least the threshold
        if (abs(slideOffset.toDouble() - lastSlideOffset) >= 0.16) {
            lastSlideOffset = slideOffset
            // The dim grows linearly from the 0.35 base: an offset of 0.5 gives 0.55, and full
            // expansion gives 0.75.
            window.setDimAmount((0.35f + (0.4 * slideOffset)).toFloat())
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (!owner.isAdded()) {
            return
        }

        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                owner.announce(expandedAnnouncement)
                // Resetting the stored offset to the settled value makes the 0.16 threshold count
                // from the current resting position.
                lastSlideOffset = 1.0f
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                owner.announce(collapsedAnnouncement)
                lastSlideOffset = 0.0f
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                owner.dismiss()
            }
            else -> {
            }
        }
    }
}
