/*
 * Adapts several unrelated composables to one two-argument function object. A constructor stores
 * up to four values plus an int kind, and invoke later casts them back and calls the composable
 * that kind selects, passing the Composer it receives as its first argument. The secondary
 * constructors differ only in which slot each argument lands in, so a constructor and the branch
 * it feeds must agree on slot order. Every branch sets the low bit of the stored changed flags
 * before handing them on, and invoke returns Unit whatever the kind.
 */
package app.compose.screens

import android.content.Context
import app.contacts.importing.PaginationState
import app.encoders.ChangedFlags as ComposerChangedFlags
import app.ui.components2.AddFilter
import com.salesforce.mobilecustomization.components.data.models.FieldRepresentation
import app.ui.components2.recordSummary
import app.ui.components2.SalesListFiltersDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.model.FieldFilter
import com.salesforce.android.salescloudmobile.components.viewmodel.GraphQLRecordHomeViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.TaskListViewModel
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.PicklistRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.uemservice.models.UVMView
import app.handlers.RecordNavigationCallback
import copilot.ui.CopilotRadioGroup
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import app.runtime.ComposableLambda
import contacts.ui.LoadMoreList

// Composable lambda that dispatches on [kind] to one of several composables.
 class ComposableContentLambda private constructor(
    val kind: Int,
    val onAction: Any?,
    val changedFlags: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?

) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Generic form: the caller supplies kind and fills first, second and third in order, with the
     * Function0 stored in onAction.
     */
    constructor(changedFlags: Int, kind: Int, first: Any?, second: Any?, third: Any?, onAction: Function0<Unit>) :
        this(kind, onAction, changedFlags, first, second, third)

    /**
     * Puts the modifier into second and the caller's first into first, so it suits branches that
     * read second as a Modifier, such as the LoadMoreList branch.
     */
    constructor(modifier: Modifier, first: Any?, third: Any?, onAction: Function0<Unit>, changedFlags: Int, kind: Int) :
        this(kind, onAction, changedFlags, first, modifier, third)

    /**
     * Fixes kind 23, which no case names, so it reaches the else branch; the slots match that
     * branch's casts: state in first, modifier in second, view in onAction and onClick in third.
     */
    constructor(modifier: Modifier, state: PaginationState, view: UVMView, onClick: Function0<Unit>, changedFlags: Int) :
        this(23, view, changedFlags, state, modifier, onClick)

    /**
     * Fixes kind 12 and lays the arguments out as FiltersDialog reads them: representation in
     * first, filters in second, onDismiss in onAction and onApply in third.
     */
    constructor(representation: ObjectRepresentation, filters: List<*>, onDismiss: Function0<Unit>, onApply: Function1<*, *>, changedFlags: Int) :
        this(12, onDismiss, changedFlags, representation, filters, onApply)

    /**
     * Same slot layout as the primary constructor with only the parameter order changed; nothing
     * checks that the values suit the chosen kind.
     */
    constructor(first: Any?, onAction: Any?, second: Any?, third: Any?, changedFlags: Int, kind: Int) :
        this(kind, onAction, changedFlags, first, second, third)

    /**
     * p1 must be the Composer and p2 is never read. A slot holding the wrong type for its kind
     * fails with ClassCastException at its cast, during composition rather than at construction.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(kind){
            9->{
                CopilotRadioGroup.RadioGroupContent(first as String,onAction as List<String>,second as String,third as Function1<String, Unit>,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            // Kinds 11, 14, 20, 21 and 22 wrap the call in a composable lambda cast to (Composer,
            // Int) -> Unit, then invoke it with the composer and the adjusted flags rather than
            // calling the target directly.
            11->{
                (@Composable { AddFilter(
                    first as List<FieldRepresentation>, onAction as PicklistRepresentation,second as FieldFilter,third as Function1<Any?, Unit>) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            12->{
                SalesListFiltersDialog.FiltersDialog(
                    first as ObjectRepresentation,second as List<FieldFilter>,onAction as Function0<Unit>,third as Function1<Any?, Unit>,p1 as Composer,ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            14->{
                (@Composable { recordSummary(
                    first as UIAPIRecord,onAction as ObjectRepresentation,second as ObjectRepresentation,(third as RecordNavigationCallback)) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            // Kind 18 forwards three stored values to a ComposableLambda held in first; unlike the
            // other branches, the 1 bit is ORed into the value updateChangedFlags returns rather
            // than into its argument.
            18->{
                (first as ComposableLambda).invoke(onAction,second,third,p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags) or 1)
            }
            20->{
                (@Composable { (first as GraphQLRecordHomeViewModel).renderActions(onAction as UIAPIRecord,second as Context,third as ModalViewModel) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            21->{
                (@Composable { (first as RecordListViewModel).renderRow(onAction as UIAPIRecord,second as String,third as String) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            // Any kind not matched by a case, including the 23 set by the PaginationState
            // constructor, reaches the LoadMoreList branch that follows this one.
            22->{
                (@Composable { (first as TaskListViewModel).renderRow(onAction as UIAPIRecord,second as String,third as String) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
            else->{
                (@Composable { LoadMoreList(second as Modifier, first as PaginationState,onAction as UVMView, third as Function0<Unit>) } as (Composer, Int) -> Unit)(p1 as Composer, ComposerChangedFlags.updateChangedFlags(changedFlags or 1))
            }
        }
        // The result is Unit for every kind, so callers get nothing back from the composables.
        return Unit
    }
}
