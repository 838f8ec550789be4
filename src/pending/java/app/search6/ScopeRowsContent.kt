/*
 * Renders one badge per scope for the scope sheet. For each scope, it compares against the
 * selected scope to pick the badge style and colors. It remembers two per-scope callbacks so they
 * keep their identity across recompositions: a click action built from the scope, and a select
 * action that carries the handler and the scope. Each remembered value sits in its own replace
 * group, so the slot order stays the same on every pass of the loop.
 */
package app.search6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.salesforce.android.sharedui.components.BadgeStyle
import com.salesforce.android.sharedui.components.Badges
import com.salesforce.android.sharedui.components.MaxCountStyle

import app.calendar.local.DispatchFunction
import app.compose.lambda.ComposableBlocks
import app.ui.components.BadgeColors
import app.ui.graphics.ToolTint
import theme.tokens.AppTheme
import ui.modifiers.testTag

/**
 * Rows content for the scope selection sheet.
 *
 * Each row shows the scope label as a badge, styled by whether it is the selected scope,
 * and reports the scope to the selection handler when clicked.
 */
class ScopeRowsContent(
    @JvmField val scopes: List<ScopeData>,
    @JvmField val selectedScope: ScopeData?,
    @JvmField val maxCountStyle: MaxCountStyle.Unbounded,
    @JvmField val selectedColors: BadgeColors,
    @JvmField val onScopeSelected: Function1<*, *>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            for (scope in scopes) {
                // This is an equality check; with a null selectedScope, no row is selected.
                val isSelected = scope == selectedScope
                val modifier = Modifier.testTag("lanmera_scope_row")
                // The label block is remembered under a fixed key and built from this row's scope.
                val label = ComposableBlocks.rememberBlock(1268905784, ScopeRowLabel(scope), composer)
                composer.startReplaceGroup(-1607078159)
                val changedInstance = composer.changedInstance(scope)
                var rememberedClick: Any? = composer.rememberedValue()
                // The click lambda is rebuilt only when the scope instance changes; otherwise the
                // stored one is reused.
                if (changedInstance || rememberedClick === Composer.Empty) {
                    rememberedClick = kotlin.time.a_2(scope, 19)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as Function0<*>
                composer.endReplaceGroup()
                // The badge style follows the selected check above.
                val style: BadgeStyle = if (isSelected) BadgeStyle.Selected else BadgeStyle.Unselected
                composer.startReplaceGroup(-216893345)
                val colors: BadgeColors
                // Selected rows use the caller's colors; other rows build colors from the theme's
                // content and container colors with an unspecified border.
                if (isSelected) {
                    colors = selectedColors
                } else {
                    composer.startReplaceGroup(233269160)
                    val content = AppTheme.colors(composer).content
                    val container = AppTheme.colors(composer).container
                    val border = ToolTint.UNSPECIFIED
                    colors = BadgeColors(content, container, border)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1607068928)
                val handler = onScopeSelected
                // The select action is recreated when either the handler or the scope changes, so
                // a new handler never sits behind a stale stored one.
                val invalid = composer.changed(handler) or composer.changedInstance(scope)
                var rememberedSelect: Any? = composer.rememberedValue()
                if (invalid || rememberedSelect === Composer.Empty) {
                    rememberedSelect = DispatchFunction(16, handler, scope)
                    composer.updateRememberedValue(rememberedSelect)
                }
                val onSelect = rememberedSelect as Function0<*>
                composer.endReplaceGroup()
                // Every row shares the same test tag and max-count style, and gets both the click
                // and the select action.
                Badges.Badge(modifier, label, onClick, style, maxCountStyle, colors, onSelect, composer, 48)
            }
        }
    }
}
