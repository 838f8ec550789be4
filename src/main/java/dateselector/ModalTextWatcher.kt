/*
 * A text watcher whose behavior depends on which constructor built it, and only afterTextChanged
 * does any work. In mode 0 it matches the typed text against a grain adapter's items, then reports
 * and rebinds any change of selection. In mode 1 it shows or hides a view depending on whether the
 * text is blank, and schedules a delayed dispatch to an object list fragment on the main thread.
 */
package dateselector

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.list.selector.GrainAdapter
import app.logging.DispatchRunnable
import app.search.ObjectListFragment
import app.text2.StringHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.RelativeDateGrainValue
import com.salesforce.easdk.impl.ui.date.GrainValueChangedListener
import com.salesforce.easdk.impl.ui.date.RelativeDateGrainSelectorView

internal class ModalTextWatcher : TextWatcher {
    /**
     * These untyped fields mean different things in each mode, and afterTextChanged casts them
     * according to mode. In mode 1, callback holds the most recently posted runnable.
     */
    private var callback: Any? = null
    private val host: Any
    private val target: Any
    private val mode: Int
    private val values: Any

    constructor(
        target: GrainAdapter,
        listener: GrainValueChangedListener,
        grainValues: List<*>,
        selector: RelativeDateGrainSelectorView
    ) {
        this.mode = 0
        this.target = target
        this.callback = listener
        this.values = grainValues
        this.host = selector
    }

    constructor(fragment: ObjectListFragment, view: View) {
        this.mode = 1
        this.values = view
        this.host = fragment
        this.target = Handler(Looper.getMainLooper())
    }

    private fun onTextEventFirst(start: Int, before: Int, count: Int, text: CharSequence) {
    }

    private fun onTextEventSecond(start: Int, before: Int, count: Int, text: CharSequence) {
    }

    private fun onTextEventThird(start: Int, before: Int, count: Int, text: CharSequence) {
    }

    private fun onTextEventFourth(start: Int, before: Int, count: Int, text: CharSequence) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Every mode other than 0 takes this branch, and only the second constructor sets such a
        // mode.
        if (mode != 0) {
            if (StringHelper.isBlank(s)) {
                (values as View).visibility = View.GONE
            } else {
                (values as View).visibility = View.VISIBLE
            }
            // Removing the earlier runnable before posting a new one debounces typing. Edits made
            // less than 300 ms apart cancel each other, so only the last one is dispatched.
            val handler = target as Handler
            val pendingRunnable = callback as DispatchRunnable?
            if (pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable)
            }
            val dispatchRunnable = DispatchRunnable(11, s, host as ObjectListFragment)
            callback = dispatchRunnable
            handler.postDelayed(dispatchRunnable, 300L)
            return
        }
        // Null or empty text leaves the selection unchanged.
        if (s != null) {
            val text = s.toString()
            if (text.length > 0) {
                val grainAdapter = target as GrainAdapter
                val previousIndex = grainAdapter.selectedIndex
                val options = grainAdapter.items
                var matchIndex = -1
                for (i in options.indices) {
                    if (options[i].toString() == s.toString()) {
                        matchIndex = i
                        break
                    }
                }
                // The text is compared with each item's toString, and with no match the first item
                // is selected. For example, with items Day and Week, the text Week and a previous
                // index of 0, the new index is 1 and grainValues[1] is reported.
                grainAdapter.selectedIndex = if (matchIndex >= 0) matchIndex else 0
                val newIndex = grainAdapter.selectedIndex
                // The listener and selector are called only when the index actually changes. This
                // relies on the grain list lining up index for index with the adapter's items.
                if (previousIndex != newIndex) {
                    @Suppress("UNCHECKED_CAST")
                    val grainValues = values as List<RelativeDateGrainValue>
                    val selectedValue = grainValues[newIndex]
                    val listener = callback as GrainValueChangedListener
                    listener.onSelectionChanged(selectedValue)
                    val selector = host as RelativeDateGrainSelectorView
                    selector.bindValues(grainValues, grainValues[newIndex], listener)
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
