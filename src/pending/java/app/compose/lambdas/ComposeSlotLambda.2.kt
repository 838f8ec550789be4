// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.compose.lambdas

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.text.selection.c0_2
import androidx.compose.material3.o0
import androidx.compose.material3.q0_2
import androidx.compose.material3.z1_2
import androidx.compose.runtime.CompositionLocalProvider
import app.encoders.ComposableRowHost.provideLocal
import androidx.compose.runtime.ProvidedValue
import app.dividers.DividerSpec
import app.text.SelectionHandles

/**
 * ComposeSlotLambda is a two-argument composable function whose body is picked by kind. arg0 and
 * arg1 are the inputs, and changed is the caller's change bits. The when has no else, so an
 * unhandled kind renders nothing and does not throw.
 */
class ComposeSlotLambda private constructor(val kind: Int, val arg0: Any?, val arg1: Any?, val changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Only kind 3 looks at flags. Every other kind ignores the flags passed in and works from
     * changed instead.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            3 -> run {
                // The group is skipped when the low two bits of flags equal 2 and the composer is
                // skipping. For example, flags 6 gives 6 and 3 = 2, so it skips; flags 7 gives 3,
                // so it composes.
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { (arg0 as LazyLayoutItemProvider).Item(changed, arg1 as Any) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            5 -> run {
                // The lowest bit of changed is set before ChangedFlags.update is applied, as in
                // most kinds here.
                SelectionHandles.Handles(arg0 as c0_2, arg1 as ComposableLambda, composer, ChangedFlags.update(changed or 1))
            }
            9 -> run {
                (arg0 as q0_2).b(arg1 as Modifier, composer, changed, ChangedFlags.update(433))
            }
            10 -> run {
                // The flags argument is a fixed 7 whatever changed holds; changed itself goes in
                // as the second argument.
                z1_2.e(arg0 as Modifier, changed, arg1 as Function1<String, Unit>, composer, ChangedFlags.update(7))
            }
            11 -> run {
                z1_2.i(arg0 as o0, arg1 as DividerSpec, composer, ChangedFlags.update(changed or 1))
            }
            13 -> run {
                // The array is copied before it is spread, so the provider receives a new array
                // rather than arg0 itself.
                val values = arg0 as Array<ProvidedValue<*>>
                (@Composable { CompositionLocalProvider(*values.copyOf(), content = arg1 as Function2<Composer, Int, Unit> as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
            }
            // Provides a single value around the content in arg1, with the lowest bit of changed
            // set.
            14 -> run {
                (@Composable { provideLocal(arg0 as ProvidedValue<*>, arg1 as Function2<Composer, Int, Unit> as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
            }
            // Unlike the other kinds, the lowest bit is set after ChangedFlags.update rather than
            // before it.
            23 -> run {
                (arg0 as ComposableLambda).invoke(arg1, composer, ChangedFlags.update(changed) or 1)
            }
        }
    }

    /**
     * This constructor fixes kind 3. It takes changed first, stores the provider in arg0 and arg
     * in arg1.
     */
    constructor(changed: Int, provider: LazyLayoutItemProvider, arg: Any?) : this(3, provider, arg, changed)
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import android.net.Uri
import app.ui.components.CardStyle
import app.ui.components.ListItemLeading
import app.ui.components.PicklistItem
import androidx.compose.foundation.layout.r_2
import androidx.compose.ui.text.h_2
import app.compose.ui2.SlotPairContent
import app.encoders.ClickableComposables
import app.icons.IconButtonContent
import app.swipe.SwipeableRow
import app.text.TextFieldDecorator
import com.google.android.gms.internal.mlkit_vision_barcode.h8_2
import copilot.ui2.attachmentContainer
import copilot.ui2.removeImageButton
/**
 * Same dispatch layout as above: kind picks the body, and an unmatched kind renders nothing.
 */
class ComposeSlotLambda private constructor(val kind: Int, val arg0: Any?, val arg1: Any?, val changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Fixes kind 25 and stores uri in arg0 and arg in arg1. The trailing Int is not stored.
     */
    constructor(changed: Int, uri: Uri, arg: ComposableLambda, unused: Int) : this(25, uri as Any?, arg, changed)
    /**
     * Fixes kind 15 with the parameters swapped: target is stored in arg0 and arg in arg1, which
     * is how kind 15 reads them.
     */
    constructor(arg: Any?, target: Function0<*>, changed: Int) : this(15, target, arg, changed)
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> run {
                (arg0 as ScrollStateHolder).Content(arg1, composer, ChangedFlags.update(changed or 1))
            }
            2 -> run {
                ListItemLeading(arg0 as PicklistItem, arg1 as CardStyle, composer, ChangedFlags.update(changed or 1))
            }
            4 -> run {
                TextFieldDecorator.Decoration(arg0 as h_2, arg1 as List<h_2>, composer, ChangedFlags.update(changed or 1))
            }
            8 -> run {
                SlotPairContent.Slots(arg0 as ComposableLambda, arg1 as ComposableLambda, composer, ChangedFlags.update(changed or 1))
            }
            12 -> run {
                h8_2.b(arg0 as IconButtonContent, arg1 as ComposableLambda, composer, ChangedFlags.update(changed or 1))
            }
            15 -> run {
                // arg1 goes first and the arg0 callback second, so this call reverses the stored
                // order.
                ClickableComposables.Clickable(arg1, arg0 as Function0<Unit>, composer, ChangedFlags.update(changed or 1))
            }
            24 -> run {
                SwipeableRow.Swipeable(arg0 as Modifier, arg1 as ComposableLambda, composer, ChangedFlags.update(changed or 1))
            }
            25 -> run {
                // changed is passed as the first argument, and the flags argument is a fixed 449.
                attachmentContainer(changed, arg0 as Uri, arg1 as ComposableLambda, composer, ChangedFlags.update(449))
            }
            26 -> run {
                removeImageButton(arg0 as r_2, arg1 as Function0<Unit>, composer, ChangedFlags.update(changed or 1))
            }
        }
    }
}
