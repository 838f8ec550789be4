package logs

import app.log.AppLogger
import app.logging4.SfdcLogger

/**
 * Whether the app's verbose log capture is on, as the debug settings read and set it: the "logging"
 * preference that AppLogger.init applies at start.
 */
object LogCapture {
    @JvmStatic
    var enabled = false
        private set

    /**
     * Reads the "logging" preference again, or takes [on] when it is true, and applies the result
     * to the logger.
     */
    @JvmStatic
    fun refresh(on: Boolean) {
        enabled = on || AppLogger.prefs.getBoolean("logging", false)
        SfdcLogger.setVerbose(enabled)
    }
}
