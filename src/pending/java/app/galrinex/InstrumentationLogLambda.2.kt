// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.galrinex

import app.analytics5.EventCategory
import app.analytics5.PageViewEvent2
import app.ui.BaseSessionActivity
import app.analytics5.ScreenType as PageSource
import com.salesforce.mobilecustomization.framework.instrumentation.PageLoadTracker
import com.salesforce.tesdk.plugin.TableauPlugin

/**
 * Serves as a callback on a PageLoadTracker: when tag is 0 it logs a PAGE_VIEW event through the
 * Tableau plugin's instrumentation. The event is built from the tracker's start time and error
 * message, the load-success flag fixed at construction and the context's transaction ID. Any other
 * tag does nothing.
 */
class InstrumentationLogLambda(private val context: BaseSessionActivity, private val cachedLoadSuccess: Boolean, private val tag: Int) : (PageLoadTracker) -> Unit {
    override fun invoke(trackerDetail: PageLoadTracker) {
        when (tag) {
            0 -> {
                // The context must be a ChatSubmitState here, or the cast throws
                // ClassCastException.
                TableauPlugin.getInstrumentation().log(
                    EventCategory.PAGE_VIEW,
                    PageViewEvent2(
                        (context as ChatSubmitState).transactionID,
                        "TableauComponentDetail",
                        PageSource.DETAILS.type,
                        PageSource.DETAILS.dataType,
                        trackerDetail.startTime,
                        cachedLoadSuccess,
                        trackerDetail.errorMessage,
                        true
                    )
                )
            }
        }
    }
}
