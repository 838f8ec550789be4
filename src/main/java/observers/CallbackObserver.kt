package observers

import androidx.lifecycle.Observer

/**
 * LiveData observer that hands each value on; [kind] selects how, with [callback] the receiver.
 */
class CallbackObserver(
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> {
                // Each new value goes to the wrapped callback.
                (callback as (Any?) -> Any?).invoke(value)
            }
            else -> {
            }
        }
    }
}
