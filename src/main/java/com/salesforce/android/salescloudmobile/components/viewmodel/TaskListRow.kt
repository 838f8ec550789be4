package com.salesforce.android.salescloudmobile.components.viewmodel

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.home3.TaskActionHandler
import app.ui.components2.TaskRow
import app.ui.layout.RecordActionLambda
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

/**
 * One task of the task list (the content of its swipeable row): the task row, checked when the
 * task is closed, its date read from the subtitle field (the due date, ActivityDate, when none is
 * given). Its checkbox offers the task statuses of the other kind in the modal; a tap opens the
 * task.
 */
@Composable
fun TaskListRow(
    model: TaskListViewModel,
    record: UIAPIRecord,
    titleField: String,
    subtitleField: String?,
    context: Context,
) {
    val modalViewModel: ModalViewModel = viewModel()
    TaskRow(
        modifier = Modifier,
        record = record,
        titleField = titleField,
        dateField = subtitleField ?: "ActivityDate",
        accepted = record.getDisplayValue("IsClosed")?.toBoolean() ?: false,
        onCheckboxClick = RecordActionLambda(6, model, modalViewModel, context, record),
        onClick = TaskActionHandler(record, model),
    )
}
