/*
 * Provides the task summary card to the extension platform. Construction installs the task Dagger
 * component, then looks up the plugin by UUID and, if found, gets a per-user view model from the
 * hosting activity and starts a cache read of the current day's tasks. view() builds the card
 * lazily and wires its two buttons, while resume and pause events attach and detach a CardObserver
 * on the view model's task data.
 */
package task.summary.ui

import app.analytics2.CardAnalyticsTracker
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import ui.card.MobileCard
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import com.salesforce.task.viewmodel.TaskSummaryViewModel
import search.screens.ComposeScopeUpdater as TaskCacheResultHandler
import app.home.assets.ClientLazyInit
import injection.TaskSummaryDaggerHolder
import tasksummary.TaskSummaryModule
import injection.TaskSummaryModuleBuilder
import tasksummary.TaskSummaryPlugin as TaskPlugin
import scheduling.RxSchedulers
import app.calendar.ui.CardObserver
import app.calendar.ui.SummaryRefresher
import app.briefcase.TaskDataSource
import app.briefcase.TaskParameters
import app.viewmodel.PluginViewModelFactory
import report.data.ActionWrapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TaskSummaryRepresentation(val context: Context, val userId: String, val pluginUUID: String): SummaryViewRepresentation,
  LifecycleObserver {
  override val name: String
    get() = context.getString(R.string.task_summary_pulse_title)
  override val refresher = SummaryRefresher(this, 1)
  override val configure: Configurable? =null
  val viewLazy = lazy(ClientLazyInit(this, 11))
  val observer = CardObserver(this, 5)
  lateinit var viewModel: TaskSummaryViewModel
  lateinit var refreshTimestamps: CardAnalyticsTracker

  /**
   * The component is set globally here, before any card view exists, because TaskSummaryView
   * injects itself from TaskSummaryDaggerHolder while it is being constructed.
   */
  init {
    val builder =
      TaskSummaryModuleBuilder(0)
        .taskSummaryModule(TaskSummaryModule())
    TaskSummaryDaggerHolder.INSTANCE.component = builder.build()

    // With no plugin registered under pluginUUID, viewModel stays unassigned and the lifecycle
    // methods below throw UninitializedPropertyAccessException.
    val tabPlugin = TaskPlugin.instances.lookup(pluginUUID) as TaskPlugin?

    if (tabPlugin != null) {
      val myOwner = context as ComponentActivity
      val factory =
        PluginViewModelFactory(myOwner.application, tabPlugin)
      val viewModelProvider =
        ViewModelProvider(myOwner, factory)
      val viewModel: TaskSummaryViewModel =
        viewModelProvider.get(userId, TaskSummaryViewModel::class.java) as TaskSummaryViewModel
      val date = Date()
      // Current day in year-month-day form; the fixed US locale keeps the format independent of
      // the device locale.
      val currentDate =
        SimpleDateFormat("yyyy-MM-dd", Locale.US)
          .format(date)
      var parameters = TaskParameters(userId, currentDate)
      // Reads the cache on the io scheduler and takes only the first emission, or the error if
      // none comes; the subscription is kept in the view model's compositeDisposable.
      viewModel.compositeDisposable.add(
        TaskDataSource(viewModel.plugin.api)
          .readCache(parameters)
          .subscribeOn(RxSchedulers.io)
          .firstOrError()
          .subscribe(ActionWrapper(TaskCacheResultHandler(viewModel, userId, currentDate, 2), 7) as io.reactivex.functions.BiConsumer<Any?, Any?>)
      )
      this.viewModel = viewModel
    }
  }

  /**
   * Each call adds fresh click listeners to the same lazily created card.
   */
  override fun view(): Any= (viewLazy.value as MobileCard).also {
    it.setPrimaryOnClickListener(TaskCardClickListener(this, 0))
    it.setSecondButtonClickListener(TaskCardClickListener(this, 1))
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun registerListener()= viewModel.mutableTaskData.observe(context as LifecycleOwner, observer)


  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun unregisterListener()=  viewModel.mutableTaskData.removeObserver(observer)


  override fun updatePlatformAPI(platformApi: PlatformAPI) {
    refreshTimestamps = CardAnalyticsTracker(platformApi.instrumentation)
    refreshTimestamps.pendingTimestamp = System.currentTimeMillis()
  }
}
