/*
 * Dagger component, scoped by TaskSummaryScope, that supplies TaskSummaryModule bindings to the
 * summary view and view model.
 */
package com.salesforce.task.dagger

import com.salesforce.task.viewmodel.TaskSummaryViewModel
import dagger.Component
import tasksummary.TaskSummaryModule
import task.summary.ui.TaskSummaryView

@TaskSummaryScope
@Component(modules = [TaskSummaryModule::class])
interface TaskSummaryComponent {
    fun inject(injected: TaskSummaryView)
    fun inject(injected: TaskSummaryViewModel)
}
