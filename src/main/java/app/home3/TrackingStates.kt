package app.home3

import app.instrumentation3.InstrumentationData
import tracking.TrackingState

/**
 * The states of InstrumentationComponentViewModel's load tracking. Only a started or stopped run
 * holds instrumentation data to log.
 */
object NotTracking : TrackingState {
    override fun instrumentationData(): InstrumentationData? = null
}

/**
 * A run started and not yet loaded. When recordsEndTime is set, the load stamps its end time.
 */
class Tracking(val data: InstrumentationData, val recordsEndTime: Boolean = true) : TrackingState {
    override fun instrumentationData(): InstrumentationData? = data
}

/** A run whose load ended, with no end time kept. */
class StoppedTracking(val data: InstrumentationData) : TrackingState {
    override fun instrumentationData(): InstrumentationData? = data
}

/** A run whose load ended at endTime (milliseconds). */
class StoppedTrackingAt(val data: InstrumentationData, val endTime: Long) : TrackingState {
    override fun instrumentationData(): InstrumentationData? = data
}
