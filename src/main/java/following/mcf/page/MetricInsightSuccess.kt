package following.mcf.page

import com.salesforce.tesdk.data.model.MetricSpringBoard
import com.salesforce.tesdk.following.MetricInsightUIState

/** This is an internal state class for displaying content of Metric insight *

 * @param metricInsight metric insights view model

 **/
internal data class MetricInsightSuccess(
 val metricInsight: MetricSpringBoard.Insights
) : MetricInsightUIState {
 /**
  * The "Success" label replaces the class name; the insight prints through its own toString.
  */
 override fun toString(): String = "Success(metricInsight=$metricInsight)"
}
