/*
 * Wraps a deferred call to one of three composables as a two-argument function: ActionRow, or
 * Content on one of two record-home view models. A constructor captures the call's arguments
 * together with a kind code. Later, invoke takes the Composer from its first argument and replays
 * the captured arguments into the branch that kind selects. The result is always Unit.
 */
package app.compose.screens

import app.encoders.ChangedFlags as ComposerChangedFlags
import app.ui.components.ActionRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.salesforce.android.salescloudmobile.components.viewmodel.GraphQLRecordHomeViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordHomeViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.uemservice.models.UVMView
import kotlin.jvm.internal.Lambda

// Composable lambda that dispatches on [kind] to one of several composables.
class RecordComposableLambda private constructor(
 val kind: Int,
val first: Any?,
    val enabled: Boolean,
val changedFlags: Int,
    val second: Any?,
    val third: Any?,
val onAction: Any?

) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

 /**
  * Builds the ActionRow case with kind fixed at 1; onClick is held untyped in onAction and cast
  * back to Function0 only when invoked.
  */
 constructor(
 first: Modifier,
     second: String,
     third: String,
     enabled: Boolean,
     onClick: Function0<Unit>,
     changedFlags: Int,
 ): this(
    kind = 1,
    first = second,
    enabled = enabled,
    changedFlags = changedFlags,
    second = first,
    third = third,
    onAction = onClick)

    /**
     * dummy becomes kind unchanged: 1 selects ActionRow, 4 selects GraphQLRecordHomeViewModel, and
     * any other value selects RecordHomeViewModel. The slots must hold the types that branch casts
     * to, or invoke throws ClassCastException.
     */
    constructor(
   first: Any?, second: Any?, third: Any?, enabled: Boolean, onAction: Any?, changedFlags: Int,dummy : Int): this(
        kind=dummy,
        enabled=enabled,
        first=first,
        second=second,
        third=third,
        changedFlags=changedFlags,
        onAction = onAction
    )

    /**
     * p1 must be a Composer and p2 is never read. Every branch sets the low bit of changedFlags
     * before updateChangedFlags, so 6 becomes 7.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(kind){
            1->{
            // This kind swaps the slots: the constructor stores the String in first and the
            // Modifier in second, and the call here swaps them back.
            (@Composable { ActionRow(second as Modifier, first as String, third as String, enabled, onAction as Function0<Unit>) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            4->{
                (@Composable { (first as GraphQLRecordHomeViewModel).Content(
                    second as UVMView, third as UIAPIRecord, enabled, onAction as Function0<Unit>,
                ) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            else->{
                (@Composable { (first as RecordHomeViewModel).Content(second as UVMView, third as UIAPIRecord, enabled, onAction as Function0<Unit>,
                ) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
        }
        // Unit is returned whichever branch ran, as the untyped Function2 result.
        return Unit
    }
}
