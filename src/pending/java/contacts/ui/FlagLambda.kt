/*
 * Draws FlaggedContent for the flag; every kind value leads to the same call.
 */
package contacts.ui

import androidx.compose.runtime.Composable

class FlagLambda(
    val flag: Boolean,
    val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> FlaggedContent(flag = flag)
            else -> FlaggedContent(flag = flag)
        }
    }
}
