package visibility.screenshot

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.mobilehybridcontainer.instrumentation.InstrumentationReporting
import com.salesforce.mobilehybridcontainer.navigation.Route
import com.salesforce.mobilehybridcontainer.ui.visibility.VisibilityContext
import instrumentation.NavigationReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.route.RouteTarget
import com.salesforce.mobilehybridcontainer.instrumentation.Instrumentation
import com.salesforce.mobilehybridcontainer.ui.visibility.screenshot.Screenshoter
import com.salesforce.mobilehybridcontainer.ui.visibility.ViewVisibility

/**
 * A visibility controller that either shows or hides HybridApp content. While the content is hidden, a stored
 * screenshot of the page may be displayed, and the content is shown again after a delay.
 */
internal class ScreenshotVisibilityController(
    private val viewVisibility: ViewVisibility,
    val screenshoter: Screenshoter,
    private val eventBus: Instrumentation
) {

    /** A delay before switching from the screenshot back to the webview. */
    var delayMillis = 500L

    /** If false, the visibility controller will be disabled. */
    var enabled = true

    /** [enabled] under the name the hybrid hosts set it by. */
    var visibilityEnabled by this::enabled

    /** If true, a stored screenshot of the page is displayed while the content is hidden. */
    var screenshotEnabled = true

    /**
     * Pending delayed show; replaced on each hide and cancelled by every show.
     */
    internal var job: Job? = null

    /**
     * Kept only so the reporter created for the displayed screenshot stays referenced.
     */
    private var instrumentationReporting: InstrumentationReporting? = null

    /**
     * The reporter of the screenshot now shown, for the delayed switch back that signals it.
     */
    val reporting: InstrumentationReporting?
        get() = instrumentationReporting

    /** Main-thread handler for the delayed switch back from the screenshot. */
    private val handler = Handler(Looper.getMainLooper())

    internal var route: Route? = null

    /**
     * Updates the visibility of the HybridApp contents. If [isVisible] is true, any outstanding call is cancelled
     * and the content is shown immediately. If [isVisible] is false, the content is hidden and shown again after
     * a short delay.
     */
    @Synchronized
    fun updateVisibility(isVisible: Boolean, visibilityContext: VisibilityContext?, route: Route?, instrumentationContext: InstrumentationContext?) {
        // The route is stored only while enabled; when disabled the call changes nothing at all.
        if (enabled) {
            this.route = route
        } else {
            return
        }

        if (isVisible) {
            showImmediately(visibilityContext)
        } else {
            hideAndCapture(visibilityContext, instrumentationContext)
        }
    }

    /**
     * Hide the HybridApp content and display a screenshot.
     * It will schedule switching back to the HybridApp content with a delay.
     */
    fun hideAndCapture(visibilityContext: VisibilityContext?, instrumentationContext: InstrumentationContext?) {
        handler.removeCallbacksAndMessages(null)
        if (screenshotEnabled && visibilityContext != null) {
            // Without an identifier or a stored bitmap, the content is still hidden but no
            // screenshot is shown.
            visibilityContext.screenshotIdentifier?.let { identifier ->
                val screenshot: Bitmap? = screenshoter.getScreenshot(identifier)
                if (screenshot != null) {
                    // A reporter is created only when a route is known; the cast assumes the bus
                    // returns a NavigationReporter.
                    route?.let { route ->
                        // Screenshot is being displayed, create a new Reporter here for any processing time needed
                        val reporter = eventBus.reporter(RouteTarget(route), instrumentationContext)
                        instrumentationReporting = reporter
                        (reporter as NavigationReporter).processing()
                    }
                    visibilityContext.showScreenshot(screenshot)
                }
            }
        }

        // Hiding happens whether or not a screenshot was found.
        viewVisibility.isVisible = false

        // Cancel any previously scheduled visibility changes
        job?.cancel()

        // Cancelling first ensures only the latest hide schedules a show, so repeated hides extend
        // rather than stack.
        job = CoroutineScope(Dispatchers.IO).launch {
            delay(delayMillis)
            // With delayMillis of zero or less, no automatic show is scheduled and the content
            // stays hidden until shown explicitly.
            if (delayMillis > 0) {
                launch(Dispatchers.Main) {
                    showImmediately(visibilityContext)
                }
            }
        }
    }

    /** Show the HybridApp content immediately. Any pending delayed show is cancelled. */
    fun showImmediately(visibilityContext: VisibilityContext?) {
        // Cancelling stops a pending delayed show from firing again after this one.
        job?.cancel()
        viewVisibility.isVisible = true
        if (screenshotEnabled) {
            // Switch back from the screenshot after a short delay.
            handler.postDelayed({
                visibilityContext?.hideScreenshot()
            }, 100)
        }
    }

}
