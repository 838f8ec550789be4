package app.bottomsheet

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.salesforce.android.uicommon.halfsheet.HalfSheetContainer

/**
 * Static utility class for common bottom sheet helpers
 */
object BottomSheetHelper {
  /**
   * Returns whether the accessibility manager of the application context is enabled
   */
  fun isAccessibilityEnabled(app: Context): Boolean =
    (app.applicationContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled


  /**
   * Adds content description to the given reference so that screen readers know
   * which bottom sheet title to describe in the overlay
   *
   * @param container - [HalfSheetContainer] to add the content description to
   * @param overlayTitle - title to use when generating the overlay description
   */
  fun setAccessibilityTitle(container: HalfSheetContainer?, overlayTitle: String) {
    // A null container is ignored.
    container?.let {
      // With accessibility off, any existing content description is left unchanged.
      if (isAccessibilityEnabled(it.context)) {
        // The overlay title fills the argument of the view_on_top string.
        it.contentDescription = it.context.getString(R.string.view_on_top, overlayTitle)
      }
    }
  }
}
