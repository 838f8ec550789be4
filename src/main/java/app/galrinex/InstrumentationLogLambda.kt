/*
 * Page-load callback that logs one page-view event through the Tableau plugin's instrumentation
 * each time it is invoked. The event combines the host's transaction id and event name, the home
 * source's type and data type, the tracker's start time and error message, and the cached-load
 * flag fixed at construction.
 */
package app.galrinex

import app.analytics5.EventCategory
import app.analytics5.PageViewEvent2
import app.ui.BaseSessionActivity
import app.analytics5.ScreenType as PageSource
import com.salesforce.mobilecustomization.framework.instrumentation.PageLoadTracker
import com.salesforce.tesdk.plugin.TableauPlugin
import following.mcf.page.McfPageFragment

class InstrumentationLogLambda(private val context: BaseSessionActivity, private val cachedLoadSuccess: Boolean, private val tag: Int) : (PageLoadTracker) -> Unit {
    override fun invoke(trackerDetail: PageLoadTracker) {
        when (tag) {
            else -> TableauPlugin.getInstrumentation().log(
                    EventCategory.PAGE_VIEW,
                    PageViewEvent2(
                        ( context as McfPageFragment ).transactionId,
                        context .eventName,
                        PageSource.HOME.type,
                        PageSource.HOME.dataType,
                        trackerDetail.startTime,
                        cachedLoadSuccess,
                        trackerDetail.errorMessage,
                        true
                    )
                )
        }
    }
}
