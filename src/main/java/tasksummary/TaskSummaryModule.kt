package tasksummary

import androidx.lifecycle.MutableLiveData
import com.salesforce.task.dagger.TaskSummaryScope
import dagger.Module
import dagger.Provides
import disposables.DisposableSet

/**
 * Module for the task summary's dependencies: one disposable set and one task data holder per
 * component, which the summary's view model gets injected.
 */
@Module
class TaskSummaryModule {
    @Provides
    @TaskSummaryScope
    fun provideCompositeDisposable(): DisposableSet {
        return DisposableSet()
    }

    @Provides
    @TaskSummaryScope
    fun provideTaskData(): MutableLiveData<Any> {
        return MutableLiveData()
    }
}
