/*
 * Turns an action value into task-status changes, navigation or a delete prompt for one record.
 * The secondary constructor that is called fixes the mode: 0 for TaskAction values and 1 for
 * RecordAction2 values. The two constructors differ only in parameter order, so swapping record
 * and modalViewModel in a call selects the other mode. Status changes open a picker through the
 * modal view model, and the chosen status is written back through GraphQLRecordHomeViewModel.
 */
package app.home3

import actions2.RecordAction2
import actions2.TaskAction
import actions2.TaskStatusPicker
import android.content.Context
import app.ui.components.SwitchLambda
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.GraphQLRecordHomeViewModel
import com.salesforce.android.salescloudmobile.model.TaskStatus
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Acts as a one-argument callback, so one instance can be passed straight to a UI component as its
 * action handler.
 */
class RecordActionHandler private constructor(
    private val mode: Int,
    private val viewModel: GraphQLRecordHomeViewModel,
    private val modalViewModel: ModalViewModel,
    private val context: Context,
    private val record: UIAPIRecord
) : (Any) -> Unit {
    // Handles TaskAction values
    constructor(
        viewModel: GraphQLRecordHomeViewModel,
        modalViewModel: ModalViewModel,
        context: Context,
        record: UIAPIRecord
    ) : this(0, viewModel, modalViewModel, context, record)

    // Handles RecordAction2 values
    constructor(
        viewModel: GraphQLRecordHomeViewModel,
        record: UIAPIRecord,
        modalViewModel: ModalViewModel,
        context: Context
    ) : this(1, viewModel, modalViewModel, context, record)

    /**
     * The argument is cast to the type that the mode expects, so passing the other enum type
     * throws ClassCastException.
     */
    override fun invoke(arg: Any) {
        when (mode) {
            0 -> {
                // Reads the available statuses from the content state; if that value is null, the
                // filters below fall back to an empty list and the picker gets no choices.
                val statuses = viewModel.contentState.value.value as List<TaskStatus>?
                when (arg as TaskAction) {
                    TaskAction.MARK_COMPLETE -> {
                        // Only closed statuses are offered; the callback passes true, and it
                        // asserts that status and apiName are non-null, so a null from the picker
                        // throws.
                        val completedStatuses = statuses?.filter { it.IsClosed } ?: emptyList<TaskStatus>()
                        TaskStatusPicker.showTaskStatusPicker(
                            completedStatuses,
                            modalViewModel,
                            context,
                            "Completed"
                        ) { status, apiName -> GraphQLRecordHomeViewModel.updateTaskStatus(viewModel, record, status!!, apiName!!, true) }
                    }
                    TaskAction.MARK_INCOMPLETE -> {
                        // Offers only statuses that are not closed and passes false to the update,
                        // mirroring the completion branch above.
                        val openStatuses = statuses?.filter { !it.IsClosed } ?: emptyList<TaskStatus>()
                        TaskStatusPicker.showTaskStatusPicker(
                            openStatuses,
                            modalViewModel,
                            context,
                            "Not Started"
                        ) { status, apiName -> GraphQLRecordHomeViewModel.updateTaskStatus(viewModel, record, status!!, apiName!!, false) }
                    }
                    else -> Unit
                }
            }
            else -> {
                // RecordAction2 values other than the three handled below are ignored.
                when (arg as RecordAction2) {
                    RecordAction2.NEW_RECORD -> {
                        val apiName = record.apiName
                        // The route is "New" followed by the object's API name, so a record with
                        // apiName "Account" navigates to "NewAccount", passing its id and API
                        // name.
                        GraphQLRecordHomeViewModel.navigateToRoute(
                            viewModel,
                            "New" + apiName,
                            record.id,
                            apiName
                        )
                    }
                    // Editing uses the fixed route "Edit", with the record's id and API name as
                    // arguments.
                    RecordAction2.EDIT -> GraphQLRecordHomeViewModel.navigateToRoute(
                        viewModel,
                        "Edit",
                        record.id,
                        record.apiName
                    )
                    RecordAction2.DELETE -> {
                        // Confirmation message for deleting a record of this object type
                        val message = context.getString(R.string.record_action_message, record.apiName)
                        // Shows the confirmation text in a modal whose content is a composable
                        // built from SwitchLambda, which receives both view models, the context
                        // and the record.
                        modalViewModel.showModal(
                            message,
                            composableLambdaInstance(block = SwitchLambda(23, modalViewModel, viewModel, context, record), key = -979980922, tracked = true)
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}
