// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.components

import androidx.compose.material3.p2_2
import com.google.android.gms.internal.mlkit_vision_barcode.h8_2
import app.ui.components.ContentLambda
import effects.EffectLambda
import layout.LayoutSpec
import navhost.NavContent
import navhost.NavEffectState
import runtime.Effects
import state.NavStateHolder

/**
 * Dispatches on caseIndex to one of several composable bodies, reading its five captured values by
 * cast in each case; a caseIndex with no branch makes invoke return without doing anything.
 */
class SwitchLambda2(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            2 -> {
                val composer = p1 as Composer
                // p1 is the composer and p2 the changed flags; when the low two bits equal 2 and
                // the composer may skip, the call is skipped, so p2 = 2 skips while p2 = 3 or 0
                // always reaches the else branch.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val third = arg3 as ComposeLambda
                    val fifth = arg5 as ComposeLambda
                    // The five captured lambdas go through in capture order, followed by the
                    // composer and a fixed flag value.
                    p2_2.b(arg1 as ComposeLambda, arg2 as ComposeLambda, third, arg4 as ComposeLambda, fifth, composer, 384)
                }
            }

            3 -> {
                val composer = p1 as Composer
                // Same skip test with mask 0xb: p2 = 2 skips when skipping is allowed, while p2 =
                // 10 gives 10 and 11 = 10 and recomposes.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val navController = arg1 as androidx.navigation.NavBackStackEntry
                    val effectState = arg4 as NavEffectState
                    val stateHolder = arg3 as NavStateHolder
                    // The effect is keyed on the back stack entry, so it restarts when a different
                    // entry is passed; its body captures the state holder, the entry and the
                    // effect state.
                    Effects.keyedEffect(navController, EffectLambda(13, stateHolder, navController, effectState), composer)
                    val navContent = arg5 as NavContent
                    // Wraps a kind-22 ContentLambda over the nav content and the entry as a
                    // composable lambda, which becomes the content argument on the next line.
                    val content = ComposeLambdas.create(composer, -497631156, ContentLambda(22, navContent, navController))
                    h8_2.a(navController, arg2 as LayoutSpec, content, composer, 456)
                }
            }

        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import androidx.compose.material3.DatePickerState as C1_2
import androidx.compose.runtime.State
import app.ui.actions.ActionLambda
import com.salesforce.mobilecustomization.components.base.ButtonStyle
import rows.RowAction
import widgets.DialogContents

/**
 * Same captured shape as the class above but with cases 0, 1 and 6; cases 0 and 1 never read p2
 * and never skip, taking their changed flags from ChangedFlags.changedBits(1) instead.
 */
class SwitchLambda2(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val changed = ChangedFlags.changedBits(1)
                val onClick = arg4 as ActionLambda
                val rowAction = arg5 as RowAction
                val value = arg3 as String
                LabeledRow.Content(arg1 as Modifier.Companion, arg2 as String, value, onClick, rowAction, composer, changed)
            }
            1 -> {
                val composer = p1 as Composer
                val changed = ChangedFlags.changedBits(1)
                val label = arg2 as String
                val rowState = arg3 as SelectableRowState
                SelectableRow.Content(
                    arg1 as Modifier,
                    label,
                    rowState,
                    arg4 as SelectableRowLambda,
                    arg5 as Function0<*>,
                    composer,
                    changed
                )
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group brackets the remembered click action so its remember slot
                    // sits at a stable position.
                    composer.startReplaceGroup(-1925530908)
                    val state = arg1 as MutableState<*>
                    val stateChanged = composer.changed(state)
                    val onValueChange = arg2 as Function1<*, *>
                    val callbackChanged = stateChanged or composer.changed(onValueChange)
                    val sheetState = arg3 as C1_2
                    val invalid = callbackChanged or composer.changed(sheetState)
                    var onClick = composer.rememberedValue()
                    // The click action is rebuilt when the state, the callback or the date picker
                    // state in arg3 changed, or when nothing was remembered yet; otherwise the
                    // earlier instance is reused.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ActionLambda(21, state, onValueChange, sheetState)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    composer.endReplaceGroup()
                    // Reading value during composition makes the enabled flag follow arg4; the
                    // cast throws if it holds anything but a Boolean.
                    val enabled = (arg4 as State<*>).value as Boolean
                    val buttonLabel = DialogContents.buttonLabel
                    ExportButtonComposable.ExportButton(
                        onClickAction,
                        null,
                        enabled,
                        null,
                        null,
                        arg5 as ButtonStyle,
                        buttonLabel,
                        composer,
                        378
                    )
                }
            }
        }
    }
}
