package app.ui.components2

import androidx.compose.runtime.mutableStateOf

// Factory for a mutable state that starts as false
object FalseValueLambda : Function0<Any?> {
    /**
     * A new state is created on every call, so callers never share one.
     */
    override fun invoke(): Any? {
        return mutableStateOf(false)
    }
}
