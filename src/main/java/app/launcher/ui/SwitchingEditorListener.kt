package app.launcher.ui

import android.view.KeyEvent
import android.widget.TextView
import ui.slider.DecimalInputView

/**
 * Editor action listener of a text field; [kind] selects the handler on [target].
 */
class SwitchingEditorListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            2 -> {
                // An editor action on a decimal input refreshes the shown value, as leaving the
                // field does (FocusChangeListener kind 3); the action itself is not consumed.
                (target as DecimalInputView).updateDisplay()
                return false
            }
            1 -> {
                // The launcher's results follow the typed text (SearchTextWatcher kind 1), so the
                // keyboard's action only hides the keyboard, through the fragment's helper, as the
                // favorites and mobile home search fields do.
                val fragment = target as AppLauncherSearchFragment
                fragment.keyboard.hideKeyboard(fragment.appLauncherSearch)
                return true
            }
            // A kind with no shown body does nothing and leaves the action unconsumed.
            else -> return false
        }
    }
}
