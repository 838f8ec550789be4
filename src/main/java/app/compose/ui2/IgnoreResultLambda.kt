/*
 * Text layout callback that accepts any layout result and discards it.
 */
package app.compose.ui2

import androidx.compose.ui.text.TextLayoutResult

object IgnoreResultLambda : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) = Unit
}
