/*
 * Computes one of two container-derived values on demand, chosen by the selector fixed at
 * construction.
 */
package app.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.android.uicommon.halfsheet.HalfSheetContainer

class HalfSheetLazyValue(
  @JvmField val container: HalfSheetContainer,
  @JvmField val selector: Int
) : () -> Any? {
  override fun invoke(): Any?  = when(selector) {
    // Selector 0 yields the container's BottomSheetBehavior, or null without a view; any other
    // selector yields the cushion dimension in pixels.
    0 -> if (
      container.viewWithBottomSheetBehavior != null
    ) {
      val view = container.viewWithBottomSheetBehavior!!
      BottomSheetBehavior.from(view)
    } else {
      null
    }
    else ->container.context.resources.getDimensionPixelSize(R.dimen.topmost_margin_cushion_height)
  }
}
