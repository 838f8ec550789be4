/*
 * Watches a search field for one of two owning fragments, toggling that fragment's clear button
 * and debouncing a search by 500 ms. The constructor that is used fixes mode and owner, and
 * afterTextChanged branches on mode to cast owner back to ChangeReportDialogFragment or
 * ListViewFragment. Each edit cancels the pending runnable on the main-thread Handler and posts a
 * new one, so only the last edit in any 500 ms run triggers a DispatchRunnable. beforeTextChanged
 * and onTextChanged do nothing in either mode.
 */
package report.ui

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import app.listview.ListViewFragment
import app.text2.StringHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.nimbus.plugin.contactsservice.DispatchRunnable

class SearchTextWatcher : TextWatcher {

    // Selects which owning fragment this watcher serves
    private val mode: Int
    /**
     * Bound to the main looper, so the delayed search runs on the UI thread.
     */
    private val currentHandler = Handler(Looper.getMainLooper())
    /**
     * The most recently posted search, kept so the next edit can cancel it.
     */
    private var dispatchRunnable: Runnable? = null

    constructor(fragment: ListViewFragment) {
        this.mode = 1
        this.owner = fragment
    }

    constructor(fragment: ChangeReportDialogFragment) {
        this.mode = 0
        this.owner = fragment
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                val chrdf = owner as ChangeReportDialogFragment
                // Blank text hides the close button and any other text shows it; the binding's !!
                // requires the dialog's view to have been created.
                val isEmpty = StringHelper.isBlank(s)
                var currentBinding = chrdf.binding!!
                (currentBinding.closeSearch as ImageView).setVisibility(if (isEmpty) View.GONE else View.VISIBLE)

                // Debounce: run the search 500 ms after the last edit
                val chrds11 = dispatchRunnable
                if (chrds11 != null) {
                    currentHandler.removeCallbacks(chrds11)
                }
                // For example, typing "ab" and then "abc" within 500 ms cancels the runnable
                // posted for "ab", so only the one posted for "abc" runs.
                val chrds21 = DispatchRunnable(6, chrdf, s)
                dispatchRunnable = chrds21

                currentHandler.postDelayed(chrds21, 500L)
            }

            else -> {
                val chlvf = owner as ListViewFragment
                // Unlike mode 0, a null binding here only skips the button toggle; the search is
                // still scheduled.
                val si = chlvf.binding
                if (si != null) {
                    (si.b as ImageView).setVisibility(if (StringHelper.isBlank(s)) View.GONE else View.VISIBLE)
                }

                val chlvfs11 = dispatchRunnable
                if (chlvfs11 != null) {
                    currentHandler.removeCallbacks(chlvfs11)
                }

                val chlvfs21 = DispatchRunnable(9, chlvf, s)
                dispatchRunnable = chlvfs21

                currentHandler.postDelayed(chlvfs21, 500L)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> {

            }

            else -> {

            }
        }
    }

    /**
     * Assigned by both constructors; the cast in afterTextChanged relies on mode matching the
     * constructor that was used.
     */
    private val owner: BottomSheetDialogFragment

    private fun ignoreChangeOne(start: Int, before: Int, count: Int, s: CharSequence?) {

    }

    private fun ignoreChangeTwo(start: Int, before: Int, count: Int, s: CharSequence?) {

    }

    private fun ignoreChangeThree(start: Int, before: Int, count: Int, s: CharSequence?) {

    }

    private fun ignoreChangeFour(start: Int, before: Int, count: Int, s: CharSequence?) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {

            }

            else -> {

            }
        }
    }
}
