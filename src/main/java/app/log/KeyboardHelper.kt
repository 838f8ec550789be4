package app.log

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for a view. Callers use it both through the injected
 * instance and through the class itself; both forms do the same.
 */
class KeyboardHelper {

    /** The instance form, for the injected helper. */
    @JvmName("hideKeyboardFor")
    fun hideKeyboard(view: View?) = Companion.hideKeyboard(view)

    companion object {

        /** Hides the keyboard from the view's window; does nothing without a view. */
        @JvmStatic
        fun hideKeyboard(view: View?) {
            if (view == null) return
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Focuses the view and asks for the keyboard to be shown for it. */
        @JvmStatic
        fun showKeyboard(view: View?) {
            if (view == null) return
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
