/*
 * Carries one toast request that PluginNavigator builds and posts on the event bus.
 */
package navigation3

import app.feedback.ToastFlavor

data class PluginNavigationToastEvent(
    val message: String,
    val toastFlavor: ToastFlavor,
    val duration: Int,
    val sticky: Boolean,
    val target: String?
)
