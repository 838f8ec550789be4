/*
 * Supplies a fresh mutable state holding false on every call.
 */
package app.ui.components2

import androidx.compose.runtime.mutableStateOf

object FalseProvider : () -> Any {
    override fun invoke(): Any {
        return mutableStateOf(false)
    }
}
