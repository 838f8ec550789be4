// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.components

import androidx.compose.foundation.layout.o0
import androidx.compose.material3.C2_2
import androidx.compose.material3.G2_2
import androidx.compose.material3.O4_2
import androidx.compose.material3.X4_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.h_2
import app.encoders.ComposableRowHost.provideLocal
import app.compose.lambdas.ComposableLambdas
import app.foundation.InteractionState
import app.graphics.ColorTokens
import androidx.compose.ui.Modifier
import app.compose.lambdas.ComposableLambda
import app.ui.layout.SectionLayout

/**
 * A composable lambda with two values, a flag and a third value, where caseIndex picks the call.
 * The constructors put the padding or interaction state in second and the content or style in
 * third.
 */
class SectionLambda private constructor(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
    val third: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    constructor(
        colors: C2_2,
        flag: Boolean,
        padding: o0,
        content: ComposableLambda,
    ) : this(2, colors, padding, flag, content)

    constructor(
        colors: O4_2,
        interactions: InteractionState,
        style: h_2,
        flag: Boolean,
    ) : this(3, colors, interactions, flag, style)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            2 -> {
                // Skips the group only when the masked flag bits equal 2 and the composer can
                // skip; in every other case it composes.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1264683960)
                    composer.endReplaceGroup()
                    // The chosen color is provided under LocalContentColor while the remembered
                    // content runs, so that content reads it as its current content color.
                    val contentColor = LocalContentColor
                    val colors = first as C2_2
                    // The flag picks which of the two colors, a or d, gets provided. For example,
                    // a true flag provides a.
                    val color = if (flag) colors.a else colors.d
                    (@Composable { provideLocal(
                        contentColor.provides(ColorTokens(color)),
                        ComposableLambdas.rememberLambda(
                            -1728894036,
                            G2_2(second as o0, third as ComposableLambda),
                            composer,
                        ) as @Composable () -> Unit,
                    ) } as (Composer, Int) -> Unit)(composer, 56)
                }
            }

            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike case 2, the provided color does not depend on the flag, which is
                    // instead passed into the remembered content.
                    val contentColor = LocalContentColor
                    val colors = first as O4_2
                    (@Composable { provideLocal(
                        contentColor.provides(ColorTokens(colors.f)),
                        ComposableLambdas.rememberLambda(
                            1992872400,
                            X4_2(second as InteractionState, third as h_2, flag),
                            composer,
                        ) as @Composable () -> Unit,
                    ) } as (Composer, Int) -> Unit)(composer, 56)
                }
            }

            // Kinds of another version that nothing in this tree builds; kept out of the build.
            1 -> {
                // Case 1 passes a fixed value from ChangedFlags.update instead of the incoming
                // changed flags.
                val updatedChanged = ChangedFlags.update(1572913)
                val trailing = third as ComposableLambda
                val leading = second as ComposableLambda
                // The slots go out as modifier, leading, flag, trailing, so second holds the
                // leading content and third the trailing content.
                SectionLayout.section(
                    first as Modifier,
                    leading,
                    flag,
                    trailing,
                    composer,
                    updatedChanged,
                )
            }
        }
    }
}
