/*
 * Renders a task list from a UVM view definition by observing the tasks held in a
 * TaskListViewModel. It composes the view's UVMMapper template once per task, supplying each task
 * and its list position through composition locals. While no task data has arrived yet, it shows a
 * stencil of placeholder rows instead. A View More button is added when InjectedViewBuilder
 * reports that more tasks exist than are shown.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition as localListPosition
import com.salesforce.mobilecustomization.framework.components.MCFViewMoreButton
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.mobilecustomization.framework.data.InjectedViewBuilder
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.mobilecustomization.framework.models.getLabelProperty
import com.salesforce.mobilecustomization.plugin.components.viewmodel.TaskListViewModel
import com.salesforce.mobilecustomization.plugin.data.Task
import com.salesforce.uemservice.models.UVMView
import java.util.UUID
import app.encoders.UVMViewParams
import taskdata.LocalTaskDataContext as localTaskDataContext
import androidx.compose.ui.semantics.testTagsAsResourceId

@Composable
fun MCFPluginTaskList(
    modifier: Modifier = Modifier,
    view: UVMView
) {
    // The view model is keyed by the view's componentHash property, falling back to a random UUID
    // kept by rememberSaveable, so recompositions and saved-state restores reuse the same
    // instance.
    val viewModel = componentViewModel(
            TaskListViewModel::class.java,
            view.properties.getOrDefault("componentHash", rememberSaveable { UUID.randomUUID().toString() } ).toString()
        )
    // The value is null until the LiveData emits, which selects the stencil branch below.
    val taskList: List<Task>? by viewModel.getTasks().observeAsState()
    // Maximum number of tasks to display
    val size = UVMViewParams.getIntParam(0, view, "size")

    // Gives the refresh hook a callback that forwards its argument to fetchTasks.
    MCFPluginRefreshData({ viewModel.fetchTasks(it) })

    // Check for the presence of the data.
    taskList?.let {

        Column(
            modifier = modifier
                .fillMaxWidth()
                .testTag("task_list")
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Caps the rows at size, for example 7 tasks with size 5 shows 5, and 3 tasks shows
            // all 3.
            val tasks = it.take(size)
            val taskCount = tasks.count()
            var i = 0
            for (task in tasks) {
                // The post-increment passes 0-based indexes, so the position reflects first,
                // middle or last among the capped rows.
                val position = getListPosition(taskCount, i++)
                CompositionLocalProvider(
                    localListPosition provides position
                ) {
                    // Supplies both the task and its position, so the template reads this row's
                    // data.
                    CompositionLocalProvider(
                        localTaskDataContext provides task,
                        localListPosition provides position
                    ) {
                        UVMMapper(view = view)
                    }
                }
            }
        }

        // Passes the full, uncapped task count so it can be compared with size.
        if(InjectedViewBuilder.showViewMoreButton(size, it.count())) {
            val label = view.getLabelProperty(LocalContext.current)
            MCFViewMoreButton(modifier, view, label)
        }
    } ?: run {
        // Placeholder rows are drawn until the first task list arrives.
        MCFPluginTaskListStencil(modifier, size, view)
    }
}

@Composable
private fun MCFPluginTaskListStencil(
    modifier: Modifier,
    size: Int,
    view: UVMView
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Draws size rows with a null task, and none when size is 0.
        for (i in 0..<size) {
            CompositionLocalProvider(
                localTaskDataContext provides null
            ) {
                UVMMapper(view = view)
            }
        }
    }
}
