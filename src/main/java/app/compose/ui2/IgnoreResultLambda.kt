package app.compose.ui2

import androidx.compose.ui.text.K0_2

/**
 * Accepts a result and does nothing with it.
 */
object IgnoreResultLambda : (K0_2) -> Unit {
    override fun invoke(result: K0_2) = Unit
}
