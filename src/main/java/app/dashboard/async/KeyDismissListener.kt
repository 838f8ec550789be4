/*
 * Handles the back key for several dialog owners, with the mode choosing how the owner is cast and
 * what it does. Mode 0 forwards back to the dashboard's activity, mode 1 hides an overflow dialog,
 * and the remaining modes tell a feedback or rate listener to snooze. Modes 0 and 1 consume the
 * back key, while the snooze modes return false so the dialog still processes it.
 */
package app.dashboard.async

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import actionbar.OverflowDialog
import com.salesforce.easdk.impl.ui.dashboard.DashboardFragment
import com.salesforce.feedbackengine.ui.FeedbackDialogFragment
import com.salesforce.feedbackengine.ui.RateDialogFragment

/**
 * Key listener that handles the back key for dialogs.
 */
class KeyDismissListener(
    val owner: Fragment,
    val mode: Int
) : DialogInterface.OnKeyListener {
    
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return when (mode) {
            0 -> {
                // Back is forwarded to the activity once, on key up, and the key is marked
                // handled.
                if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                    val dashboardFragment = owner as DashboardFragment
                    @Suppress("DEPRECATION")
                    val activity: ComponentActivity? = dashboardFragment.activity
                    // Both down and up return true, so the dialog never sees back; the activity is
                    // told only on release.
                    if (event.action == KeyEvent.ACTION_UP) activity?.onBackPressed()
                    true
                } else false
            }
            1 -> {
                // The overflow dialog is hidden on both the press and the release of back, since
                // the action is not checked.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    val overflowDialog = owner as OverflowDialog
                    overflowDialog.hide()
                    true
                } else false
            }
            2 -> {
                // Action 1 is KeyEvent.ACTION_UP, so the snooze callback fires once per back
                // press.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == 1) {
                    val feedbackFragment = owner as FeedbackDialogFragment
                    feedbackFragment.listener?.onBackToSnoozeFeedback(
                        feedbackFragment.requireActivity().applicationContext
                    )
                }
                // Returning false lets the dialog's default back handling run after the listener
                // is notified.
                false
            }
            else -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == 1) {
                    val rateFragment = owner as RateDialogFragment
                    rateFragment.listener?.onBackToSnoozeRate(
                        rateFragment.requireActivity().applicationContext
                    )
                }
                false
            }
        }
    }
}
