/*
 * Draws a checkbox as one layout node. The node's modifier chain carries size, shape, semantics,
 * border, background, selection and click behaviour, and an optional check image is its only
 * child. checkboxWithState does the work: it derives a border and a background from the mode and
 * state, builds the modifier, emits the node and registers StateRestartLambda for recomposition.
 * Checkbox is a thin wrapper that maps a Boolean to On or Off, uses the default mode whenever its
 * body runs and passes no click action. Every replace, restart or node group that is started is
 * ended in the same branch, as the composer's slot table requires.
 */
package app.ui.components

import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import androidx.compose.ui.platform.P1_2
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.l6_2 as PainterResources
import app.compose.semantics.ClickableModifiers as SemanticsModifiers
import theme.tokens.AppTheme
import ui.modifiers.ComposeModifiersKt
import app.encoders.ApplierCheck
import app.encoders.ComposeUpdater
import app.encoders.BackgroundKt as ShapeClip
import A.A_2 as NodeUpdates
import app.runtime.scope.StateRestartLambda
import androidx.compose.ui.state.ToggleableState as CheckboxState
import com.google.android.gms.internal.mlkit_vision_barcode.B0_2

/**
 * Checkbox that shows an On, Off or Indeterminate state.
 *
 * @param modifier the Modifier to be applied to the component
 * @param state the state shown by the checkbox
 * @param mode the CheckboxMode that determines colors and whether it can be clicked
 * @param onAction click action, or null for none
 */
fun checkboxWithState(
    modifier: Modifier?,
    state: CheckboxState,
    mode: CheckboxMode,
    onAction: Function0<Unit>?,
    composer: Composer,
    changed: Int,
) {
    // The restart group is closed at the end of the function, and closing it yields the scope used
    // to recompose this call.
    val restartComposer = composer.startRestartGroup(871273650)
    // Each parameter owns three bits of changed: modifier bits 1 to 3, state bits 4 to 6, mode
    // bits 7 to 9 and onAction bits 10 to 12. When the caller left a slot at zero, the composer
    // compares the value itself. It then writes the slot's lowest bit for unchanged (2) or its
    // middle bit for changed (4), shifted into place.
    var dirty =
        if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(state)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.changed(mode)) 256 else 128)
    }
    // onAction is compared by instance rather than by equality, so a new lambda object counts as
    // changed.
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onAction)) 2048 else 1024)
    }
    // Skipping needs every slot to show only its unchanged bit and bit 0 to be clear: 2 + 16 + 128
    // + 1024 = 1170. If state changed, its slot holds 32, the masked value differs and the body
    // runs.
    if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // Indeterminate counts as selected, so both On and Indeterminate get the selected modifier
        // below. The border and background choices only treat Off specially.
        val isSelected: Boolean = state != CheckboxState.Off
        // This outer replace group wraps the whole border choice and is closed right after the
        // when.
        restartComposer.startReplaceGroup(1759583004)
        val isUnselected = state == CheckboxState.Off

        // border stroke, none when disabled
        val border =
            when (mode) {
                // The default border uses the theme's normal width and border color, whatever the
                // state.
                CheckboxMode.DEFAULT -> {
                    restartComposer.startReplaceGroup(-2110632562)
                    val stroke =
                        B0_2.a(
                            AppTheme.dimensions(restartComposer).controls.borderWidth.value,
                            AppTheme.colors(restartComposer).checkboxBorder.value.toLong(),
                        )
                    restartComposer.endReplaceGroup()
                    stroke
                }
                // Disabled mode opens and closes an empty group so the group structure stays the
                // same. It leaves border null, and that null is what letIfNotNull later receives
                // together with CheckboxBorder.
                CheckboxMode.DISABLED -> {
                    restartComposer.startReplaceGroup(-1005096509)
                    restartComposer.endReplaceGroup()
                    null
                }
                // Error mode uses the error border width only while Off. On and Indeterminate keep
                // the normal width, and both are drawn in the error color.
                CheckboxMode.ERROR -> {
                    restartComposer.startReplaceGroup(-2110632402)
                    val width =
                        if (isUnselected) {
                            // Each branch opens its own group with its own key, and the single
                            // endReplaceGroup after the if closes whichever one was opened.
                            restartComposer.startReplaceGroup(-2110632328)
                            AppTheme.dimensions(restartComposer).controls.errorBorderWidth
                        } else {
                            restartComposer.startReplaceGroup(-2110632283)
                            AppTheme.dimensions(restartComposer).controls.borderWidth
                        }
                    restartComposer.endReplaceGroup()
                    val stroke = B0_2.a(width.value, AppTheme.colors(restartComposer).errorBorder.value.toLong())
                    restartComposer.endReplaceGroup()
                    stroke
                }
            }
        restartComposer.endReplaceGroup()

        // background color
        restartComposer.startReplaceGroup(113052988)
        // Off shows the plain background in default and error modes. A selected box shows
        // checkedBackground in default mode or errorBackground in error mode. Disabled mode
        // ignores the state.
        val backgroundColor =
            when (mode) {
                CheckboxMode.DEFAULT -> {
                    restartComposer.startReplaceGroup(-1512252079)
                    val color =
                        if (isUnselected) {
                            restartComposer.startReplaceGroup(-1512252046)
                            AppTheme.colors(restartComposer).background
                        } else {
                            restartComposer.startReplaceGroup(-1512252008)
                            AppTheme.colors(restartComposer).checkedBackground
                        }
                    restartComposer.endReplaceGroup()
                    restartComposer.endReplaceGroup()
                    color
                }
                CheckboxMode.DISABLED -> {
                    restartComposer.startReplaceGroup(-1512251951)
                    val color = AppTheme.colors(restartComposer).disabledBackground
                    restartComposer.endReplaceGroup()
                    color
                }
                CheckboxMode.ERROR -> {
                    restartComposer.startReplaceGroup(-1512251901)
                    val color =
                        if (isUnselected) {
                            restartComposer.startReplaceGroup(-1512251868)
                            AppTheme.colors(restartComposer).background
                        } else {
                            restartComposer.startReplaceGroup(-1512251830)
                            AppTheme.colors(restartComposer).errorBackground
                        }
                    restartComposer.endReplaceGroup()
                    restartComposer.endReplaceGroup()
                    color
                }
            }
        restartComposer.endReplaceGroup()

        // The chain is applied inside out, starting from the tagged modifier. First come calls
        // taking minTouchSize for both dimensions and then boxSize. Then follow a clip to the
        // control shape, semantics, the optional border and the background in the control shape.
        // The selected modifier is added only while On or Indeterminate. The click modifier comes
        // last and is left out in disabled mode, so a disabled checkbox never gets
        // CheckboxClickModifier.
        val taggedModifier = ComposeModifiersKt.testTag(modifier, "checkbox")
        val boxModifier =
            ComposeModifiersKt.thenIf(
                ComposeModifiersKt.thenIf(
                    androidx.compose.foundation.a_2.b(
                        ComposeModifiersKt.letIfNotNull(
                            SemanticsModifiers.semantics(
                                ShapeClip.clip(
                                    s0_2.m(
                                        s0_2.v(
                                            s0_2.a(
                                                taggedModifier,
                                                AppTheme.dimensions(restartComposer).controls.minTouchSize.value,
                                                AppTheme.dimensions(restartComposer).controls.minTouchSize.value,
                                            ),
                                            null,
                                            3,
                                        ),
                                        AppTheme.dimensions(restartComposer).controls.boxSize.value,
                                    ),
                                    AppTheme.shapes(restartComposer).control,
                                ),
                                false,
                                CheckboxSemantics.INSTANCE,
                            ),
                            border,
                            CheckboxBorder.INSTANCE,
                        ),
                        backgroundColor.value.toLong(),
                        AppTheme.shapes(restartComposer).control,
                    ),
                    isSelected,
                    CheckboxSelected.INSTANCE,
                ),
                mode != CheckboxMode.DISABLED,
                CheckboxClickModifier(onAction),
            )

        // centered box holding the check image
        val policy = m_2.e(Alignment.Center, false)
        // The key hash and composition locals are read, and the modifier is materialized against
        // this composer, before the node is created. The node therefore gets the values for this
        // position in the tree.
        val compoundKeyHash = restartComposer.compoundKeyHash
        val localMap = restartComposer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.j_2.c(restartComposer, boxModifier)
        val factory = ComposeUiNode.a_2.b_4
        // Emitting a node requires an applier. Without one, ApplierCheck.invalidApplier runs and a
        // NullPointerException is thrown.
        if (restartComposer.applier == null) {
            ApplierCheck.invalidApplier()
            throw NullPointerException()
        }
        restartComposer.startReusableNode()
        // A new node is created only while inserting. On recomposition the existing node is reused
        // and only its properties are written.
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        // The policy built from Alignment.Center and the local map are written to the node on
        // every pass.
        ComposeUpdater.set(restartComposer, policy, ComposeUiNode.a_2.g_4)
        ComposeUpdater.set(restartComposer, localMap, ComposeUiNode.a_2.f_4)
        val setKeyHash = ComposeUiNode.a_2.j
        // The key hash is written only on insert or when it differs from the remembered value, so
        // it is not rewritten on every recomposition.
        if (restartComposer.inserting || restartComposer.rememberedValue() != compoundKeyHash) {
            NodeUpdates.x(compoundKeyHash, restartComposer, compoundKeyHash, setKeyHash)
        }
        ComposeUpdater.set(restartComposer, materializedModifier, ComposeUiNode.a_2.d_4)

        // Off maps to no icon, so an unchecked box has no child image.
        val icon =
            when (state) {
                CheckboxState.On -> R.drawable.ic_checkbox
                CheckboxState.Indeterminate -> R.drawable.ic_checkbox_indeterminate
                else -> null
            }

        // checkbox icon
        restartComposer.startReplaceGroup(-1204587163)
        // The image is emitted before endNode, which makes it the box's child.
        if (icon != null) {
            val imageModifier = P1_2.j(Modifier.Companion, "check_image")
            (@Composable { Image(
                PainterResources.b(icon, 0, restartComposer),
                null,
                imageModifier,
            ) } as (Composer, Int) -> Unit)(restartComposer, 440)
        }
        restartComposer.endReplaceGroup()
        restartComposer.endNode()
    }
    // A scope is returned only when this group can be recomposed on its own. StateRestartLambda
    // keeps the original arguments and changed flags so that recomposition calls this function
    // again with them.
    restartComposer.endRestartGroup()?.updateScope(
        StateRestartLambda(modifier, state, mode, onAction, changed, 2),
    )
}

/**
 * Checkbox that shows a checked or unchecked state without a click action.
 *
 * @param modifier the Modifier to be applied to the component
 * @param checked whether the checkbox is selected
 * @param mode the CheckboxMode; the default mode is always used when not skipped
 */
fun Checkbox(
    modifier: Modifier?,
    checked: Boolean,
    mode: CheckboxMode?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer.startRestartGroup(-1480140852)
    // Bit 0 of defaults means the caller left out modifier, in which case Modifier.Companion is
    // used.
    val modifierDefault = defaults and 1
    // An omitted modifier sets 6 in its slot, so modifier is not compared. The checked slot is
    // always compared, and 0x180 fills the mode slot with both bits. For example, ListItemLeading
    // passes changed 3078 and defaults 4, so the modifier slot already holds 6. If checked is
    // unchanged, the masked value is 2 + 16 + 128 + 1024 = 1170, and the call skips when the
    // composer is skipping.
    val dirty =
        (
            if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (restartComposer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
        ) or (if (restartComposer.changed(checked)) 32 else 16) or 0x180
    val actualModifier: Modifier?
    val actualMode: CheckboxMode?
    if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
        actualModifier = modifier
        actualMode = mode
    } else {
        actualModifier = if (modifierDefault != 0) Modifier.Companion else modifier
        actualMode = CheckboxMode.DEFAULT
        val state = if (checked) CheckboxState.On else CheckboxState.Off
        restartComposer.startReplaceGroup(-1204589101)
        restartComposer.endReplaceGroup()
        // Masking with 0x38e keeps only the modifier and mode slots. The checked slot does not
        // describe state, and the onAction slot is cleared, so checkboxWithState compares state
        // and the null onAction itself.
        checkboxWithState(actualModifier, state, actualMode, null, restartComposer, dirty and 0x38e)
    }
    // CheckboxRestart gets the original changed and defaults rather than the computed dirty value,
    // so a restart repeats the default handling.
    restartComposer.endRestartGroup()?.updateScope(
        CheckboxRestart(actualModifier, checked, actualMode, changed, defaults, 0),
    )
}
