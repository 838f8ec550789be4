/*
 * Acts as a zero-argument action whose behaviour is fixed by which constructor built it. Kind 0
 * builds a bottom-sheet state from the stored arguments, kind 1 shows a confirmation dialog, and
 * kind 2 turns the current operator and text states into a field filter for a callback. Kinds 1
 * and 2 run only when enabled; kind 0 uses the flag as skipHalfExpanded.
 */
package app.compose.ui2

import com.salesforce.chatter.R
import android.app.Activity
import android.app.AlertDialog
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetState as ModalSheetState
import androidx.compose.material.ModalBottomSheetValue as ModalSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import com.salesforce.android.salescloudmobile.components.model.FieldFilter
import com.salesforce.mobilecustomization.components.data.models.FieldRepresentation
import app.dashboard.async.DialogClickHandler
import callerid.contacts.PermissionManager2 as ConfirmationHandler
import filters.FilterOperator

/**
 * The primary constructor is private so kind and slot order stay paired with one public
 * constructor each.
 */
class FilterDialogAction private constructor(
    val kind: Int,
    val enabled: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : () -> Any {

    constructor(
        initialValue: ModalSheetValue,
        density: Density,
        confirmValueChange: (ModalSheetValue) -> Boolean,
        animationSpec: AnimationSpec<Float>,
        skipHalfExpanded: Boolean,
    ) : this(0, skipHalfExpanded, initialValue, density, confirmValueChange, animationSpec)

    constructor(
        enabled: Boolean,
        handler: ConfirmationHandler,
        activity: Activity,
        title: String,
        message: String,
    ) : this(1, enabled, handler, activity, title, message)

    /**
     * Slots are stored as representation, operatorState, onFilter, textState, which differs from
     * the parameter order.
     */
    constructor(
        enabled: Boolean,
        onFilter: (FieldFilter) -> Unit,
        representation: FieldRepresentation?,
        operatorState: MutableState<*>,
        textState: MutableState<*>,
    ) : this(2, enabled, representation, operatorState, onFilter, textState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // A new sheet state is created on every call.
                return ModalSheetState(
                    first as ModalSheetValue,
                    second as Density,
                    third as (ModalSheetValue) -> Boolean,
                    fourth as AnimationSpec<Float>,
                    enabled,
                )
            }
            1 -> {
                if (enabled) {
                    val handler = first as ConfirmationHandler
                    val activity = second as Activity
                    val title = third as String
                    val message = fourth as String
                    // The dialog cannot be cancelled, so it closes only through a button; each
                    // button gets its own handler built with a distinct code.
                    AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                        .setPositiveButton(activity.getString(R.string.filter_dialog_action_text_2), DialogClickHandler(activity, 3))
                        .setNegativeButton(activity.getString(R.string.filter_dialog_action_text), DialogClickHandler(handler, 4))
                        .create().show()
                }
                return Unit
            }
            else -> {
                if (enabled) {
                    // Both the representation and the chosen operator must be set, otherwise the
                    // non-null assertion throws.
                    val representation = (first as FieldRepresentation?)!!
                    val filterOperator = ((second as MutableState<*>).value as FilterOperator?)!!
                    // Text states are read at invoke time, and null text becomes an empty string.
                    val dropdownText = (fourth as MutableState<*>).value as String?
                    val filter = FieldFilter(representation, filterOperator, dropdownText.orEmpty())
                    (third as (FieldFilter) -> Unit).invoke(filter)
                }
                return Unit
            }
        }
    }
}
