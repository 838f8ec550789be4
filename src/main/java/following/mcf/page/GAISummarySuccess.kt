package following.mcf.page

import com.salesforce.tesdk.following.GAISummaryUIState

/** This is an internal state class for displaying content with data *

 * @param gaiSummary GAI summary view model

 **/
data class GAISummarySuccess(
 val gaiSummary: GAISummary
) : GAISummaryUIState {
 /**
  * The "Success" label replaces the class name, so this state prints under that shorter name.
  */
 override fun toString(): String = "Success(gaiSummary=$gaiSummary)"
}
