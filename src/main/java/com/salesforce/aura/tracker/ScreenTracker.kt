/*
 * Decides whether screen classification may run, starts and stops it through the injected
 * TrackerAbstract, and collects each predicted label in screenStates as results arrive through
 * trackerDidUpdateResult. start must come first, because it records the screen info that every
 * marker and the blank-screen event carry. Tracking is switched off for the life of the instance,
 * with a disabled marker and a state marker, when a low memory warning arrives or one
 * classification reports a timing above 1000. stop posts EventBlankScreenDetected on the event bus
 * when the last label is "blank" and closes the performance marker.
 */
package com.salesforce.aura.tracker

import android.view.View
import androidx.annotation.VisibleForTesting
import com.salesforce.android.einsteinscreenparser.TrackerDelegate
import com.salesforce.android.einsteinscreenparser.TrackingResult
import com.salesforce.aura.EventBlankScreenDetected
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.aura.testing.OpenForTesting
import app.di3.ComponentHolder
import app.log.AppLogger
import app.logging.LoggerFactory
import markers.MarkerContext
import java.util.logging.Level
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * ScreenTracker tracks the states of a screen and posts an event when the last
 * tracked state is blank.
 */
@OpenForTesting
class ScreenTracker() : TrackerDelegate {
    @Inject
    lateinit var trackerAbstraction: TrackerAbstract

    @Inject
    lateinit var   // for global events
            eventBus: EventBus

    private val logger = LoggerFactory.getLogger(ScreenTracker::class.java)
    private val tag = ScreenTracker::class.java.simpleName
    var screenStates = ArrayList<String>()
    /**
     * Three states: null until canRunTracker first runs, false once it has reported the tracker as
     * enabled, and true after tracking is turned off.
     */
    private var trackingDisabled: Boolean? = null // default trackingDisabled to null
    private var memoryWarningReceived = false
    private var currentScreenInfo: ScreenInfo? = null
    /**
     * Number of the latest result, carried into the performance marker.
     */
    private var lastResultNumber = 0


    init {
        // Injection runs in the constructor so both lateinit fields are set before any method
        // reads them; reading one unset throws.
        BridgeRegistrar.component().inject(this)
    }

    fun reportTrackerDisabled(reason: String?) {
        // GPUSpecs and chipsetInfo are worked out anew on each call, which builds and tears down
        // an EGL context and starts a getprop process.
        val context = ComponentHolder.getComponent().app()
        logTrackerDisabledMarker(
            reason, TrackerData.deviceModel, TrackerData.isTablet(context),
            TrackerData.hasGpu(context), TrackerData.chipsetInfo
            , TrackerData.GPUSpecs, TrackerData.getRAM(context)
        )
    }

    @VisibleForTesting
    fun canRunTracker(): Boolean {
        if (isTrackerDisabled()) {
            return false
        }
        // First check only: marks tracking as enabled and logs that once, with a null reason.
        if (trackingDisabled == null) {
            trackingDisabled = false
            reportTrackerDisabled(null)
            logStateMarker(true, null)
        }
        // A warning received before start blocks this run and every later one, since
        // trackingDisabled is now true.
        if (memoryWarningReceived) {
            trackingDisabled = true
            reportTrackerDisabled("Receive low memory warning")
            logStateMarker(false, "Receive low memory warning")
            logger.logp(
                Level.INFO, tag,
                "canRunTracker", "Disabling ESP Tracker, Received low memory warning"
            )
            return false
        }
        return true
    }

    @VisibleForTesting
    fun isTrackerDisabled(): Boolean {
        // Null, meaning not yet checked, counts as enabled.
        return trackingDisabled != null && trackingDisabled!!
    }

    fun logPerfMarker(isStart: Boolean) {
        TrackerLogger.tagTrackerPerformanceMarker(
            isStart, (MarkerContext.current()), currentScreenInfo, screenStates,
            lastResultNumber
        )
    }

    fun logStateMarker(heimdallEyeState: Boolean, reason: String?) {
        TrackerLogger.tagTrackerStateMarker(
            heimdallEyeState, (MarkerContext.current()), currentScreenInfo,
            reason
        )
    }

    fun logTrackerDisabledMarker(
        reason: String?,
        deviceModel: String,
        isTablet: Boolean,
        hasGpu: Boolean,
        processorModel: String?,
        gpu: String?,
        ramSize: String?
    ) {
        TrackerLogger.tagTrackerDisabledMarker(
            MarkerContext.current(), reason, deviceModel, isTablet, hasGpu,
            processorModel, gpu, ramSize
        )
    }

    fun receiveMemoryWarning() {
        memoryWarningReceived = true
    }

    fun start(screenInfo: ScreenInfo, view: View) {
        // Set before the check so the markers logged inside canRunTracker refer to this screen.
        currentScreenInfo = screenInfo
        if (canRunTracker()) {
            trackerAbstraction.startTracking(view, this, false)
        }
    }

    fun stop() {
        //post a blank screen event if last state is Blank
        trackerAbstraction.stopTracking()
        // Only the final label matters: for ["blank", "ok"] nothing is posted, for ["ok", "blank"]
        // the event is posted.
        if (screenStates.size > 0 && (screenStates[screenStates.size - 1] == "blank")) {
            eventBus.post(currentScreenInfo?.let { EventBlankScreenDetected(it) })
        }
        logPerfMarker(false)
    }

    override fun trackerDidUpdateResult(result: TrackingResult, timing: Long) {
        AppLogger.logDebug("trackerDidUpdateResult " + result.number + " " + result.prediction?.label + "  " + timing)
        lastResultNumber = result.number
        // A result without a prediction adds no label, though its number is still kept.
        result.prediction?.let {
            screenStates.add(it.label)

            if ((it.label == "ok")) {
                stop() //We can stop the tracking as soon as we see the ok state
            }

        }
        // The first label added opens the performance marker that stop closes.
        if (screenStates.size == 1) { //starting perf marking with the first tracked state
            logPerfMarker(true)
        }
        // One slow classification, such as a timing of 1500, stops tracking and blocks all later
        // runs.
        if ((!isTrackerDisabled() && (timing > 1000L))) {
            trackingDisabled = true
            stop() // stop the timer
            reportTrackerDisabled("Classification model took more than 1sec to classify the screen.")
            logStateMarker(false, "Classification model took more than 1sec to classify the screen.")
            AppLogger.logDebug("Disabling ESP Tracker, model took more than 1sec to classify the screen.")
        }
        // A warning that arrives while tracking runs is handled on the next result; the flag is
        // cleared because trackingDisabled now blocks later runs.
        if (memoryWarningReceived && !isTrackerDisabled()) {
            trackingDisabled = true
            stop() // stop the timer
            memoryWarningReceived = false
            reportTrackerDisabled("Receive low memory warning")
            logStateMarker(false, "Receive low memory warning")
            logger.logp(
                Level.INFO, tag,
                "shutOffOnMemoryWarningIfNecessary", "Disabling ESP Tracker, Received low memory warning"
            )
        }
    }

    companion object
}
