package app.search2

import android.view.KeyEvent
import android.widget.TextView
import app.log.KeyboardHelper
import android.view.inputmethod.EditorInfo

/**
 * The mobile home search field's keyboard action: the results follow the typed text, so the search
 * key only hides the keyboard. Other actions are left to the field.
 */
class SearchEditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }
        KeyboardHelper.hideKeyboard(view)
        return true
    }
}
