package app.launcher.ui

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.ui.layout.CellClickDialogParams
import com.salesforce.chatter.tabbar.notab.TopToolbarPresenter

/**
 * Touch listener over [target]; [kind] selects the handler.
 *
 * Kind 4: a view registered by TopToolbarPresenter hands its touches to the drawer layout.
 * Kind 9: SelectableItemView's touches go to its gesture detector.
 * Kind 10: CellClickDialogParams' popup touches go to the dialog's gesture detector.
 *
 * Kinds 1 (AppLauncherSearchFragment's search box), 5 (PdfPageAdapter's page image) and 11
 * (SearchResultsFragment's search box) have no branch: nothing in the tree shows their bodies, so
 * they do nothing and leave the touch unconsumed.
 */
class SwitchingTouchListener(private val target: Any?, private val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = when (kind) {
        4 -> (target as TopToolbarPresenter).drawerLayout.onTouchEvent(event)
        9 -> (target as GestureDetector).onTouchEvent(event)
        10 -> (target as CellClickDialogParams).gestureDetector.onTouchEvent(event)
        else -> false
    }
}
