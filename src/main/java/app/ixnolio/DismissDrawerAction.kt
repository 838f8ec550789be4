package app.ixnolio

import android.app.Activity
import android.view.View
import androidx.compose.ui.focus.FocusManager
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.compose.ui2.DraggableSheetState

/**
 * Reverses the open-sheet state when the sheet is no longer visible: unlocks the start drawer,
 * hides the branding bar and makes the content container reachable by accessibility again.
 */
class DismissDrawerAction(
  private val session: DraggableSheetState,
  private val activity: Activity,
  private val controller: CopilotContainer,
  private val focusManager: FocusManager
) {

  suspend operator fun invoke() {
    // Only execute if sheet is not visible
    if (!session.isVisible) {
      // Unlock drawer
      val draw = activity.findViewById<DrawerLayout>(R.id.settings_host)
      // Safe call because the settings host may be absent from this activity's layout; then the
      // unlock is skipped.
      draw?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START)

      // Hide branding bar
      CopilotContainer.animateBrandingBar(controller, false)

      // Clear focus and restore accessibility importance of container
      focusManager.clearFocus(true)
      // A missing container leaves accessibility importance unchanged rather than throwing.
      val container = activity.findViewById<View>(R.id.content_container)
      container?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
  }
}
