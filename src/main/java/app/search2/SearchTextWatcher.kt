/*
 * Debounces text changes in the search box. Each change cancels the previous pending task and
 * posts a new BridgeInvokeTask 300 ms later, so only the last change within that window runs.
 * Before the text changes the binding is set inactive, and afterwards the progress view and
 * pull-to-refresh are toggled by whether the text is empty.
 */
package app.search2

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.text2.StringHelper
import app.tasks3.BridgeInvokeTask

class SearchTextWatcher(val controller: SearchController, val layoutManager: LinearLayoutManager, val query: String) :
    TextWatcher {
    var pendingRunnable: BridgeInvokeTask? = null
    val handler = Handler(Looper.getMainLooper())

    override fun afterTextChanged(s: Editable?) {
        if (StringHelper.isEmpty(s)) {
            controller.setMruSelected(false)
        }

        val binding = controller.binding
        if (binding != null) {
            // Here query is true for empty text. Empty text hides the progress view (8 is GONE)
            // and enables swipe refresh; non-empty text shows it (0 is VISIBLE) and disables
            // refresh.
            val query = StringHelper.isEmpty(s)
            val root = binding.root as View
            val view = root.findViewById<View>(R.id.progress)
            val swipeRefreshLayout = root.findViewById<View>(R.id.swiperefresh) as SwipeRefreshLayout?

            if (query) {
                view?.setVisibility(8)
            } else {
                view?.setVisibility(0)
            }
            swipeRefreshLayout?.setEnabled(query)
        }

        // Debounce searches while the user types.
        val pending = pendingRunnable
        if (pending != null) {
            handler.removeCallbacks(pending)
        }
        // For example, three characters typed 100 ms apart post three tasks, but only the last one
        // runs, 300 ms after the final keystroke.
        val task = BridgeInvokeTask(4, s, controller, layoutManager, query)
        pendingRunnable = task
        handler.postDelayed(task, 300L)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val binding = controller.binding ?: return
        binding.setActive(false)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
