/*
 * Forwards each observed event's non-null value to the callback, reading it as a ClaimableValue
 * when kind is 0, otherwise as a ResultHolder.
 */
package util.claim

import androidx.lifecycle.Observer
import app.contacts.importing.ResultHolder

internal class ChangedListener<T>(
    private val onEventUnhandledContent: (T) -> Unit,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        when (kind) {
            0 -> (event as ClaimableValue<T>).getValue()
            else -> (event as ResultHolder<T>).getValue()
        }?.let { onEventUnhandledContent(it) }
    }
}
