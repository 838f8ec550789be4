package listeners

import android.view.View

/**
 * Click listener of a retry button; [kind] selects the handler on [target] (4 is the bandwidth
 * test button).
 */
class RetryClickListener(
    private val target: Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> {
            }
        }
    }
}
