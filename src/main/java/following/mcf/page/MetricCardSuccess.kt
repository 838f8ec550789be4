package following.mcf.page

import com.salesforce.tesdk.following.MetricCardUIState

/** This is an internal state class for displaying content success of metric card *

 * @param metricCard metric card view model

 **/
internal data class MetricCardSuccess(
 val metricCard: MetricCard
) : MetricCardUIState {
 override val id: String get() = metricCard.basic.submetricId

 /**
  * The "Success" label replaces the class name, so this state prints under that shorter name.
  */
 override fun toString(): String = "Success(metricCard=$metricCard)"
}
