/*
 * Forwards each slide and state change to whichever callback the container holds at call time, so
 * that callback can be replaced after registration.
 */
package app.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.android.uicommon.halfsheet.HalfSheetContainer

class ForwardingBottomSheetCallback(@JvmField val container: HalfSheetContainer) :
  BottomSheetBehavior.BottomSheetCallback() {
  override fun onSlide(bottomSheet: View, slideOffset: Float) {
    container.bottomSheetCallback?.onSlide(bottomSheet, slideOffset)
  }

  /**
   * The Elvis to Unit keeps the return type Unit when no callback is set.
   */
  override fun onStateChanged(bottomSheet: View, newState: Int) =
    container.bottomSheetCallback?.onStateChanged(bottomSheet, newState) ?: Unit
}
