package callbacks

import androidx.compose.runtime.MutableState

/**
 * Completion that writes a loaded value into a Compose state; [kind] selects what it writes.
 */
class StateCallback(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            11 -> {
                // The loaded reference field icons (the completion's success value) are written
                // into the state; a failed load writes nothing.
                (value as Result<*>).onSuccess { state.value = it }
            }
            else -> {
            }
        }
    }
}
