/*
 * Shows a message as a dismissible, non-sticky info toast through the navigator's UI manager, on
 * the activity of the tab stack's current fragment.
 */
package app.velvevex.host

import app.feedback.ToastEvent
import app.feedback.ToastFlavor
import app.holder.TabStackManager

/**
 * Invokable class that shows a message as a toast through the [AppNavigator2].
 */
public class ToastMessageHandler(
    private val owner: AppNavigator2
) : (String) -> Any? {

    override fun invoke(message: String) {
        val toast = ToastEvent.builder().apply {
            this.message = message
            this.flavor = ToastFlavor.INFO
            this.dismissible = true
            this.sticky = false
        }.build()

        // With no current fragment, or one without an activity, no toast is shown.
        val context = (owner.fragmentManagerResolver.invoke() as TabStackManager)
            .getCurrentFragment()?.activity
        if (context != null) {
            owner.uiManager.showToast(context, toast, null)
        }
    }
}
