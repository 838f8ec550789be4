// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.components

import androidx.compose.material3.A2_2
import androidx.compose.material3.A5_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.c4_2

class MaterialComponentLambda private constructor(
    val kind: Int,
    val changed: Int,
    val changedNext: Int,
    val provider: Any?,
    val properties: Any?,
    val onDismiss: Any?,
    val content: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlag: Int) {
        when (kind) {
            2 -> {
                A2_2.a(
                    provider as ColorScheme,
                    properties as c4_2,
                    onDismiss as A5_2,
                    content as ComposableContent,
                    composer,
                    flags,
                    changedNext
                )
            }

        }
    }
}
