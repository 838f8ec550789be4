/*
 * Builds a bottom sheet that lists actions. renderActionSheet opens BottomSheets.bottomSheet with
 * a resource-string title and a column content lambda. The lambda adds, for each action, a
 * clickable row drawn by renderActionItem and then a line drawn by J1_2.a. Both functions use the
 * composer protocol directly: they start a restart group, work out dirty bits from changed()
 * checks, and skip when nothing differs and the composer is skipping. Otherwise they emit their
 * layout node by hand and close by registering a scope lambda that can call them again with the
 * same arguments.
 */
package breakdown.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.material3.J1_2
import androidx.compose.material3.SheetState
import androidx.compose.material3.o3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import app.callbacks.CallbackLambda
import app.calendar.LambdaDispatcher as ComponentLambda
import A.A_2 as CompositionHelpers
import app.components.BottomSheets
import app.collection.ui.IconComposables
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.composition.ComposableLambdas
import app.encoders.ApplierCheck as ApplierErrors
import app.encoders.NodeUpdater
import app.graphics.ColorTokens
import app.galrinex.ActionComposable
import ui.modifiers.clickable
import ui.modifiers.testTag
import theme.tokens.AppTheme
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2

object ActionSheets {

    // Row with the action's icon and label
    fun renderActionItem(modifier: Modifier, action: ActionComposable, composer: Composer, changed: Int) {
        // The constant key marks this call site's group in the composition; it must match its
        // endRestartGroup at the end.
        val restartComposer = composer.startRestartGroup(-716135133)
        // A changed modifier gives 4 and an unchanged one 2; a changed action gives 32 and an
        // unchanged one 16; the mask 0x13 keeps bits 1, 2 and 16. If neither changed and changed
        // is 0, the result is 2|16=18, so the row is skipped. A changed modifier gives 4|16=20,
        // masked 16, so the row is drawn again.
        if ((((if (restartComposer.changed(modifier)) 4 else 2) or changed or (if (restartComposer.changed(action)) 32 else 16)) and 0x13) == 18
            && restartComposer.skipping
        ) {
            restartComposer.skipToGroupEnd()
        } else {
            val fillModifier = s0_2.d(modifier, 1.0f)
            val rowModifier = P_2.m(fillModifier, 0.0f, AppTheme.getDimens(restartComposer).spacing.itemPadding.value, 1)
            val itemGap = AppTheme.getDimens(restartComposer).spacing.itemGap
            val start = Alignment.Start
            // Children are spaced by the theme's itemGap from the start edge and centered
            // vertically.
            val measurePolicy = l0_2.a(Arrangement.spacedBy(itemGap, start), Alignment.CenterVertically, restartComposer, 48)
            val compoundKeyHash = restartComposer.compoundKeyHash
            val localMap = restartComposer.currentCompositionLocalMap
            val materializedModifier = restartComposer.materialize(rowModifier)
            val factory = ComposeUiNode.a_2.b_4
            // The applier is checked before any node is started.
            if (restartComposer.applier == null) {
                ApplierErrors.invalidApplier()
            }
            restartComposer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            // Node properties are set in a fixed order: measure policy, composition locals, then
            // the key hash, but only when inserting or when it differs from the remembered value,
            // then the materialized modifier.
            NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.a_2.g_4)
            NodeUpdater.set(restartComposer, localMap, ComposeUiNode.a_2.f_4)
            val setCompositeKeyHash = ComposeUiNode.a_2.j
            if (restartComposer.inserting || restartComposer.rememberedValue() != compoundKeyHash) {
                CompositionHelpers.x(compoundKeyHash, restartComposer, compoundKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(restartComposer, materializedModifier, ComposeUiNode.a_2.d_4)
            val contentColor = AppTheme.getColors(restartComposer).contentColor
            val iconSize = AppTheme.getDimens(restartComposer).sizes.iconSize
            val companion = Modifier
            val labelRes = action.labelRes
            // The icon tag and the text tag use the same labelRes lookup as the visible label,
            // with the prefixes actionItemIcon_ and actionItemText_.
            val iconModifier = companion.testTag("actionItemIcon_" + k6_2.b(restartComposer, labelRes))
            val tint = ColorTokens(contentColor)
            // The icon gets the theme iconSize, is tinted with contentColor and has null as its
            // description.
            IconComposables.icon(iconModifier, action.icon, iconSize, tint, null, restartComposer, 0, 16)
            val label = k6_2.b(restartComposer, labelRes)
            val textStyle = AppTheme.getTypography(restartComposer).bodyText
            val textColor = AppTheme.getColors(restartComposer).contentColor
            (@Composable { Text(
                label, companion.testTag("actionItemText_" + k6_2.b(restartComposer, labelRes)), textColor,
                maxLines = 1, style = textStyle
            ) } as (Composer, Int) -> Unit)(restartComposer, 0)
            // Closes the node opened by startReusableNode above; it runs only when the row is not
            // skipped.
            restartComposer.endNode()
        }
        // When a scope comes back, a ComponentLambda holding modifier, action and the original
        // changed value becomes its update function.
        restartComposer.endRestartGroup()?.updateScope(ComponentLambda(modifier, action, changed, 8) as (Composer, Int) -> Unit)
    }

    fun renderActionSheet(
        actions: List<ActionComposable>,
        onItemClick: Function1<ActionComposable, Unit>,
        onDismiss: Function0<Unit>,
        sheetState: SheetState,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(1354346007)
        // actions gives 4 or 2, onItemClick 32 or 16, onDismiss 256 or 128, and 0x400 is always
        // set for sheetState. Mask 0x493 is 1171 and the target 1170 is 1024+128+16+2. So the
        // sheet is skipped only when all three are unchanged and bit 0 of changed is clear; a new
        // onDismiss gives 1024+16+2=1042 and the sheet is drawn again.
        val dirty = changed or (if (restartComposer.changedInstance(actions)) 4 else 2) or
            (if (restartComposer.changedInstance(onItemClick)) 32 else 16) or
            (if (restartComposer.changedInstance(onDismiss)) 256 else 128) or 0x400
        val state: SheetState
        if ((dirty and 0x493) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            // On a skip, the sheetState passed in is kept for the scope lambda at the end.
            state = sheetState
        } else {
            restartComposer.startDefaults()
            val dirtyWithoutState: Int
            // The passed sheetState is used only when bit 0 of changed is set and defaults are
            // still valid; otherwise it is replaced by the value of o3_2.f(6, 2, …).
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                // Both branches clear bits 0x1c00, the sheetState slot, before the flags are
                // passed on.
                dirtyWithoutState = dirty and 0x1c00.inv()
                state = sheetState
            } else {
                state = o3_2.f(6, 2, restartComposer)
                dirtyWithoutState = dirty and 0x1c00.inv()
            }
            restartComposer.endDefaults()
            BottomSheets.bottomSheet(
                state,
                k6_2.b(restartComposer, R.string.action_sheets_text),
                onDismiss,
                ComposableLambdas.remember(1015821401, { contentComposer: Composer, contentChanged: Int ->
                    if ((contentChanged and 3) == 2 && contentComposer.skipping) {
                        contentComposer.skipToGroupEnd()
                    } else {
                        val fillModifier = s0_2.u(s0_2.d(Modifier, 1.0f), null, 3)
                        val columnModifier = P_2.m(fillModifier, AppTheme.getDimens(contentComposer).spacing.itemPadding.value, 0.0f, 2)
                        val top = Arrangement.Top
                        val measurePolicy = androidx.compose.foundation.layout.s_2.a(top, Alignment.Start, contentComposer, 0)
                        val compoundKeyHash = contentComposer.compoundKeyHash
                        val localMap = contentComposer.currentCompositionLocalMap
                        val materializedModifier = contentComposer.materialize(columnModifier)
                        val factory = ComposeUiNode.a_2.b_4
                        if (contentComposer.applier == null) {
                            ApplierErrors.invalidApplier()
                        }
                        contentComposer.startReusableNode()
                        if (contentComposer.inserting) {
                            contentComposer.createNode(factory)
                        } else {
                            contentComposer.useNode()
                        }
                        NodeUpdater.set(contentComposer, measurePolicy, ComposeUiNode.a_2.g_4)
                        NodeUpdater.set(contentComposer, localMap, ComposeUiNode.a_2.f_4)
                        val setCompositeKeyHash = ComposeUiNode.a_2.j
                        if (contentComposer.inserting || contentComposer.rememberedValue() != compoundKeyHash) {
                            CompositionHelpers.x(compoundKeyHash, contentComposer, compoundKeyHash, setCompositeKeyHash)
                        }
                        NodeUpdater.set(contentComposer, materializedModifier, ComposeUiNode.a_2.d_4)
                        // The replace group around the loop lets the number of rows differ between
                        // compositions.
                        contentComposer.startReplaceGroup(595633029)
                        // One clickable item followed by a divider per action
                        for (action in actions) {
                            val itemModifier = Modifier.testTag("actionItem_" + k6_2.b(contentComposer, action.labelRes))
                            contentComposer.startReplaceGroup(-1783679241)
                            val itemClick = onItemClick
                            // changed() is called on all three inputs, so each one updates its
                            // remembered slot before the OR is taken.
                            val invalid = contentComposer.changed(itemClick) or contentComposer.changed(action)
                            val dismiss = onDismiss
                            val invalidAll = invalid or contentComposer.changed(dismiss)
                            var remembered = contentComposer.rememberedValue()
                            // A new CallbackLambda is made only when onItemClick, the action or
                            // onDismiss changed, or when nothing has been remembered yet;
                            // otherwise the stored one is reused.
                            if (invalidAll || remembered == Composer.Empty) {
                                remembered = CallbackLambda(3, itemClick, action, dismiss)
                                contentComposer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as Function0<Unit>
                            contentComposer.endReplaceGroup()
                            // Passing 0 as changed makes renderActionItem work out its own dirty
                            // bits from the composer.
                            renderActionItem(itemModifier.clickable(onClick = onClick), action, contentComposer, 0)
                            // Draws with the theme's dividerThickness and with dividerColor's
                            // value turned into a Long.
                            J1_2.a(
                                null,
                                AppTheme.getDimens(contentComposer).sizes.dividerThickness.value,
                                AppTheme.getColors(contentComposer).dividerColor.value.toLong(),
                                contentComposer,
                                0,
                                1
                            )
                        }
                        contentComposer.endReplaceGroup()
                        contentComposer.endNode()
                    }
                }, restartComposer),
                restartComposer,
                0xc00 or (dirtyWithoutState and 0x380),
                0
            )
        }
        // The scope lambda captures state, which is the sheetState passed in or the one made in
        // the defaults block, together with the original changed value.
        restartComposer.endRestartGroup()?.updateScope(ActionSheetLambda(changed, 0, actions, onItemClick, state, onDismiss))
    }
}
