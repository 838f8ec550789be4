package logging

import java.util.logging.Logger

/**
 * The SDK's logger, set once when the SDK starts (EaSdkManager and TESdkPlugin hand it the host's
 * logger and whether the host app is debuggable).
 */
object SDKLogger {

    @JvmStatic
    var logger: Logger = Logger.getLogger("EaSdk")
        private set

    @JvmStatic
    var isDebuggable: Boolean = false
        private set

    @JvmStatic
    fun initialize(logger: Logger, debuggable: Boolean) {
        this.logger = logger
        this.isDebuggable = debuggable
    }
}
