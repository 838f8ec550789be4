/*
 * Shows or hides the software keyboard in response to pointer or focus callbacks, with mode
 * deciding how the single argument is read. Modes 0 and 1 take a MotionEvent and hide the
 * keyboard. Every other mode takes a FocusState: gaining focus shows the keyboard and logs
 * contact_search_focused, and losing focus hides it. An argument of the wrong type for the mode
 * throws ClassCastException.
 */
package app.ui.components2

import android.view.MotionEvent
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.contacts2.ContactsAnalytics

internal class KeyboardFocusHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val keyboardController = keyboardController
        when (mode) {
            0, 1 -> {
                p1 as MotionEvent
                if (keyboardController != null) {
                    keyboardController.hide()
                }
            }
            else -> {
                val focusState: FocusState = p1 as FocusState
                // The analytics event is logged even when no keyboard controller is available.
                if (focusState.isFocused) {
                    if (keyboardController != null) {
                        keyboardController.show()
                    }
                    ContactsAnalytics.logClickEvent(eventName = "contact_search_focused")
                } else if (!focusState.isFocused && keyboardController != null) {
                    keyboardController.hide()
                }
            }
        }
    }
}
