/*
 * Shows a task summary card for one user, backed by a view model stored under that user's id.
 * Construction installs a new task component in TaskComponentHolder and finds the plugin in
 * TaskPlugin.cache. It then gets the view model and fetches today's tasks once on an IO scheduler,
 * passing the first result to onTasksLoaded. Resume and pause attach and detach the task-state
 * observer; the refresher stamps the platform state and asks the view model to refresh tasks for
 * the same user. The primary button feeds ten sample tasks to the view model, and the second
 * button opens a fixed page.
 */
package com.salesforce.task.ui

import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import cards.SummaryCardView
import com.salesforce.chatter.R
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import com.salesforce.task.viewmodel.TaskSummaryViewModel
import dagger.internal.Preconditions
import di.TaskComponent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.viewmodel.PluginViewModelFactory
import taskdata.TaskDataSource
import taskdi.TaskComponentBuilder
import taskdi.TaskComponentHolder
import taskdi.TaskModule
import taskplugin.TaskPlugin
import taskrequest.TaskRequest
import taskstate.TaskPlatformState

class TaskSummaryViewRepresentation(val context: Context, private val userId: String, pluginUUID: String) : SummaryViewRepresentation, LifecycleObserver {
    private val contentView = lazy { SummaryCardView(context) }
    private val pluginUuid = pluginUUID

    private lateinit var viewModel: TaskSummaryViewModel
    /**
     * The observed value is a nullable pair of tasks container and request state, passed unchanged
     * to updateState.
     */
    private val changeObserver = Observer<Pair<TasksContainer?, RequestState>?> { state ->
        viewModel.updateState(state)
    }

    override val refresher: Refreshable = Refreshable {
        // Skipped until updatePlatformAPI has created platformState; the refresh itself still
        // runs.
        platformState?.lastRefreshTime = System.currentTimeMillis()
        viewModel.refreshTasks(userId)
    }

    private var platformState: TaskPlatformState? = null

    override val name: String get() {
        return context.getString(R.string.task_demo)
    }

    override fun view() = contentView.value
        .apply {
            setPrimaryOnClickListener {
                val tasks: MutableList<TaskItem> = mutableListOf()
                // With it going from 0 to 4, each pass adds two items, so the list holds ten tasks
                // ordered 0, 5, 1, 6, 2, 7, 3, 8, 4, 9.
                repeat(5) {
                    tasks.add(TaskItem("https://docs.aws.amazon.com",String.format("Task %d", it), String.format("I am Task %d", it)))
                    tasks.add(TaskItem("https://developer.android.com/",String.format("Task %d", it + 5), String.format("I am Task %d", it + 5)))
                }

                val datePattern = "yyyy-MM-dd"

                // Locale.US keeps the date digits in ASCII whatever the device locale, giving a
                // year-month-day string such as four digits, two, two.
                val sdf = SimpleDateFormat(datePattern, Locale.US)
                val taskDate: String = sdf.format(Date())
                // The sample container carries the plugin UUID, the user id and the current date
                // string.
                viewModel.handleRefresh(TasksContainer(pluginUuid,userId, taskDate, tasks))
            }
            setSecondButtonClickListener {
                viewModel.openUrl("https://docs.aws.amazon.com")
            }
        }

    override val configure: Configurable? get() {
        return null
    }

    override fun updatePlatformAPI(platformApi: PlatformAPI) {
        // Each call replaces the state with a fresh one whose start and refresh times are the same
        // instant; unlike the recent-record card, it is not handed to the cached plugin.
        platformState =
            TaskPlatformState(platformApi.dataProvider)
        platformState?.let {
            it.startTime = System.currentTimeMillis()
            it.lastRefreshTime = it.startTime
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerListener() {
        // context must implement LifecycleOwner, or the cast throws ClassCastException.
        viewModel.taskState().observe(context as LifecycleOwner, changeObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterListener() {
        viewModel.taskState().j(changeObserver)
    }

    init {
        // Builds the task component before any view model is created.
        val componentBuilder = TaskComponentBuilder(0)
        componentBuilder.module = Preconditions.checkNotNull(TaskModule())
        if (componentBuilder.module == null) {
            componentBuilder.module = TaskModule()
        }
        // Every construction replaces the component held by the shared holder.
        TaskComponentHolder.INSTANCE.component = TaskComponent(componentBuilder.module, 0)

        (TaskPlugin.cache.get(pluginUuid) as TaskPlugin?)?.let {
            val viewModelFactory =
                PluginViewModelFactory(
                    (context as ComponentActivity).application,
                    it
                )
            val viewModelProvider = ViewModelProvider(context, viewModelFactory)
            // Keyed by userId, so within one activity's ViewModelStore the same user gets the same
            // view model back and different users get separate ones.
            viewModel = viewModelProvider.get(
                userId,
                TaskSummaryViewModel::class.java
            )

            // The fetch date uses the same US-locale year-month-day format as the sample data.
            val datePattern = "yyyy-MM-dd"

            val sdf = SimpleDateFormat(datePattern, Locale.US)
            val taskDate: String = sdf.format(Date())

            // The subscription goes into the view model's CompositeDisposable, so it is disposed
            // along with the view model's other subscriptions.
            val disposables = viewModel.compositeDisposable
            val tasks = TaskDataSource(viewModel.plugin.api, 1)
                .fetchTasks(
                    TaskRequest(
                        userId, taskDate
                    )
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .firstOrError()
            val onTasksLoaded: (Any?) -> Unit = { response ->
                viewModel.onTasksLoaded(userId, taskDate, response)
            }
            // A failed load is only logged as a warning; the view model is not told, so its state
            // stays as before.
            disposables.add(tasks.subscribe(onTasksLoaded, { error ->
                Log.w("TaskSummary", "Task load did not complete", error)
            }))
        }
    }
}
