package tracking

import app.instrumentation3.InstrumentationData

/**
 * A state of a load-tracking run: holds the instrumentation data to log, if any.
 */
interface TrackingState {
    fun instrumentationData(): InstrumentationData?
}
