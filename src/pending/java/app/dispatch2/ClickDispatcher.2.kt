// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.dispatch2

import com.salesforce.lmr.console.BinaryUrlAdapter
import com.salesforce.lmr.console.BinaryViewerActivity

class ClickDispatcher(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            27 -> BinaryUrlAdapter.onUrlClick((target as BinaryUrlAdapter), (argument as String), view)
            28 -> BinaryViewerActivity.onUrlClick((target as BinaryViewerActivity), (argument as String), view)
        }
    }
}

// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// (Material's Snackbar.setAction click: the action's listener, then dispatchDismiss(DISMISS_EVENT_ACTION = 1).)
import com.google.android.material.snackbar.Snackbar

class ClickDispatcher(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            22 -> {
                val snackbar = target as Snackbar
                (argument as View.OnClickListener).onClick(view)
                snackbar.a(1)
            }
        }
    }
}
