package sizing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * Keeps a measured height in the state, in pixels, with the given gap added below it.
 */
class SizeStateUpdater(private val state: MutableState<Float>, private val gap: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        state.value = (size.height + gap).toFloat()
    }
}
