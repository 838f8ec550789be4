package markers

import analytics2.AnalyticsTracker

/**
 * The analytics tracker that the screen tracker's markers are logged through, under the name
 * these callers use; see [AnalyticsTracker.getInstance].
 */
object MarkerContext {

    @JvmStatic
    fun current(): AnalyticsTracker = AnalyticsTracker.getInstance()
}
