/*
 * Builds a task summary card: construction creates the network patch coordinator used by row
 * checkbox listeners, injects dependencies when the Dagger component is set, inflates the card
 * layout and checks that its required children exist. The found children are wrapped in binding,
 * and the stencil image drives a PulseAnimator.
 */
package task.summary.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ActivityConfigurableAppBinding
import ui.card.PulseAnimator
import com.salesforce.nitro.data.model.NativeTask
import com.salesforce.task.ui.TaskSummaryEmptyState
import injection.CardDateFormatter
import injection.TaskSummaryDaggerHolder
import javax.inject.Inject
import app.cache.source.DataSource3 as DataSource
import app.cache.source.DataSourceBuilder
import app.cache.source.RequestCoordinator
import app.briefcase.EmptyTaskResult
import app.briefcase.TaskUpdateDataSource
import views.ViewFinder

/**
 * A task summary card that displays rows with a title, subtitle and a checkbox.
 */
class TaskSummaryView(context: Context) :
  ConstraintLayout(context, null, 0) {

  @Inject
  lateinit var dateUtils: CardDateFormatter

  /**
   * Built once in init with network requests and an EmptyTaskResult listener; TaskCheckListener
   * queues checkbox patches on it.
   */
  var patchTaskDataSource: RequestCoordinator

  val binding: ActivityConfigurableAppBinding
  val stencil: PulseAnimator
  lateinit var onClickCallback: (NativeTask) -> Unit

  init {
    val builder = DataSourceBuilder(true)
    builder.setRequestType(DataSource.Network)
    builder.listenFor(EmptyTaskResult())
    builder.setDataSource(TaskUpdateDataSource())
    patchTaskDataSource = builder.build()
    // If the component has not been set, injection is skipped and reading dateUtils throws
    // UninitializedPropertyAccessException.
    TaskSummaryDaggerHolder.INSTANCE.component?.inject(this)
    // Inflated without attaching so addView can add it explicitly; the parent is still passed so
    // the layout params are generated for it.
    val view =
      LayoutInflater.from(context).inflate(
        R.layout.mobile_card_summary_view_layout,
        this,
        false
      )
    addView(view)
    // Each required child missing from the layout throws NullPointerException naming its resource
    // id.
    val taskStencil = ViewFinder.findChildViewById(R.id.taskStencil, view) as ImageView?
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.taskStencil)
      )
    val root = ViewFinder.findChildViewById(R.id.venueRows, view) as LinearLayout?
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.venueRows)
      )
    val errorView = ViewFinder.findChildViewById(R.id.errorView, view) as TaskSummaryEmptyState?
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.errorView)
      )
    // tip is only checked for presence and is not kept in binding.
    ViewFinder.findChildViewById(R.id.tip, view) as TextView?
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.tip)
      )
    binding =
      ActivityConfigurableAppBinding(
        3,
        view as ConstraintLayout,
        taskStencil,
        root,
        errorView
      )
    stencil = PulseAnimator(taskStencil)
  }
}
