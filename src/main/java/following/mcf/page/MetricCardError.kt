package following.mcf.page

import com.salesforce.tesdk.following.MetricCardUIState

/** This is an internal state class for error content of metric card *

 * @param subMetricId data identifier for the metric id that failed to load detail

 **/
internal data class MetricCardError(
 val subMetricId: String
) : MetricCardUIState {
 override val id: String get() = subMetricId

 /**
  * The "Error" label replaces the class name in logs; only the failed sub-metric id is printed.
  */
 override fun toString(): String = "Error(subMetricId=$subMetricId)"
}
