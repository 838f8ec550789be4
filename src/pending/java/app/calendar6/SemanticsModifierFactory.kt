/*
 * Builds a modifier that fills the maximum size and adds semantics without merging descendants,
 * taking its properties from SemanticsClearBlock; the composer and integer arguments are unused.
 */
package app.calendar6

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

class SemanticsModifierFactory : Function2<Composer?, Int, Modifier?> {
    override fun invoke(
        p1: Composer?,
        p2: Int
    ): Modifier? {
        return Modifier.fillMaxSize().semantics(mergeDescendants = false, properties = SemanticsClearBlock())
            }
}
