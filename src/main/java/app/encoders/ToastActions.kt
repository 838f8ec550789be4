package app.encoders

/**
 * What a toast's tap opens: [target] is the page type the host navigates to (none when null);
 * [label] is the action's text, the host's own when null.
 */
class ToastAction(val label: String?, val target: String?)

object ToastActions {

    /** The toast action for [target]; [mask] is the compiled defaults mask, which nothing reads. */
    @Suppress("UNUSED_PARAMETER")
    fun create(mask: Int, label: String?, target: String?): ToastAction = ToastAction(label, target)
}
