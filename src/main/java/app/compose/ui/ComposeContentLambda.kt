package app.compose.ui

import androidx.compose.runtime.Composer

/**
 * Composable content taking (Composer, changed flags); [kind] selects the content, built from
 * [first] and [second] (11 is FieldGenerationFragment's screen, 15 an error banner's content, 9
 * the briefcase status card's content).
 */
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            else -> {
            }
        }
    }
}
