package following.mcf.page

import com.salesforce.tesdk.data.model.BasicInfo
import com.salesforce.tesdk.following.MetricInsightUIState

/** This is the view model for metric card information *

 * @param basic basic information of the metric
 * @param insightUIState insight UI state for the metric

 **/
data class MetricCard(
 val basic: BasicInfo,
 val insightUIState: MetricInsightUIState
)
