package injection

import androidx.lifecycle.MutableLiveData
import com.salesforce.task.dagger.TaskSummaryComponent
import com.salesforce.task.viewmodel.TaskSummaryViewModel
import dagger.internal.Preconditions
import disposables.DisposableSet
import task.summary.ui.TaskSummaryView
import tasksummary.TaskSummaryModule

/**
 * Builds the task summary's component from its module. The int parameter is ignored.
 */
class TaskSummaryModuleBuilder(i: Int) {

    private var module: TaskSummaryModule? = null

    fun taskSummaryModule(module: TaskSummaryModule): TaskSummaryModuleBuilder {
        this.module = Preconditions.checkNotNull(module)
        return this
    }

    fun build(): TaskSummaryComponent {
        return Component(module ?: TaskSummaryModule())
    }

    /**
     * The module's values are scoped to the component: each is made once and handed to every
     * view model it injects.
     */
    private class Component(module: TaskSummaryModule) : TaskSummaryComponent {
        private val compositeDisposable: DisposableSet by lazy { module.provideCompositeDisposable() }
        private val taskData: MutableLiveData<Any> by lazy { module.provideTaskData() }

        override fun inject(injected: TaskSummaryView) {
            injected.dateUtils = CardDateFormatter()
        }

        override fun inject(injected: TaskSummaryViewModel) {
            injected.compositeDisposable = compositeDisposable
            injected.mutableTaskData = taskData
        }
    }
}
