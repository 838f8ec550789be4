package designsystem

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import copilot.ui.ProgressAnimation

/**
 * The assistant's loading indicator as compiled callers call it (modifier, composer, changed
 * flags): the progress animation, in the given modifier's box.
 */
fun LoadingIndicator(modifier: Modifier?, composer: Composer, changed: Int) {
    (@Composable {
        Box(modifier = modifier ?: Modifier) { ProgressAnimation() }
    } as (Composer, Int) -> Unit)(composer, changed)
}
