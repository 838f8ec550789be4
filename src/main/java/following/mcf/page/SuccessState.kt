/*
 * Bundles a GAISummaryUIState with a list of MetricCardUIState values as the successful
 * FollowingUIState.
 */
package following.mcf.page

import com.salesforce.tesdk.following.FollowingUIState
import com.salesforce.tesdk.following.GAISummaryUIState
import com.salesforce.tesdk.following.MetricCardUIState

data class Success(
    val gaiSummaryUIState: GAISummaryUIState,
    val metricCardUIStates: ArrayList<MetricCardUIState>
) :
    FollowingUIState
