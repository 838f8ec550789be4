/*
 * Composable lambda that draws an app bar. It remembers a callback built from state and
 * layoutScope and attaches it to the given modifier through FunctionWrapper. It then renders
 * AppSurface with the two paddings and a remembered AppBarSlots content lambda holding the slots,
 * maxLines, state and colors.
 */
package app.compose.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sizes.InClauseBinder
import app.compose.content.AppBarSlots
import app.composables.ComposableLambdaContent
import app.compose.lambdas4.ComposableLambdas
import app.ui.actions.FunctionWrapper

class AppBarContent(
    val state: AppBarState,
    val layoutScope: androidx.compose.foundation.layout.F_2,
    val startPadding: Long,
    val endPadding: Long,
    val maxLines: Int,
    val titleSlot: ComposableLambdaContent,
    val subtitleSlot: ComposableLambdaContent,
    val iconSlot: ComposableLambdaContent,
    val actionSlot: ComposableLambdaContent,
    val trailingSlot: ComposableLambdaContent,
    val colors: AppBarColors,
) : (Modifier, Composer, Int) -> Unit {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // When the caller left the modifier bits unset, the composer is asked: 4 marks a changed
        // modifier, 2 an unchanged one.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed
        // Skips only when the masked bits equal 18, so the modifier is known unchanged, and the
        // composer allows skipping.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = state
            val invalid = composer.changed(state) or composer.changed(layoutScope)
            var constraintsKey = composer.rememberedValue()
            // The callback is rebuilt on first composition, when nothing is remembered yet, or
            // when state or layoutScope changes.
            if (invalid || constraintsKey === Composer.Empty) {
                constraintsKey = InClauseBinder(28, state, layoutScope)
                composer.updateRememberedValue(constraintsKey)
            }
            val callback = constraintsKey as Function1<*, *>
            val layoutDefaults = androidx.compose.foundation.layout.G0_2.a
            val placedModifier = androidx.compose.ui.j_2.a(
                modifier,
                androidx.compose.ui.platform.NoInspectorInfo,
                FunctionWrapper(callback, 1)
            )
            val content = ComposableLambdas.rememberComposableLambda(
                1772955108,
                AppBarSlots(maxLines, titleSlot, subtitleSlot, iconSlot, state, actionSlot, trailingSlot, colors),
                composer
            )
            AppSurface.render(placedModifier, null, startPadding, endPadding, 0.0f, content, composer, 1572864, 50)
        }
    }
}
