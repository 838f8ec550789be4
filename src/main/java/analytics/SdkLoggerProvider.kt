/*
 * Gives the SDK a logger: the platform logger wrapped in PlatformLogHandler when the host has one,
 * otherwise a silenced standard logger. The log storage calls do nothing.
 */
package analytics

import com.salesforce.easdk.api.provider.EaSdkLoggerProvider
import java.util.logging.Level
import java.util.logging.Logger

class SdkLoggerProvider(private val host: ProviderFactory) : EaSdkLoggerProvider {
    override fun provideLogger(): Logger {
        val sdkLogger = host.api.logger

        return if (sdkLogger == null) {
            val logger = Logger.getLogger("EASdkPlugin")
            logger.level = Level.OFF
            logger
        } else PlatformLogHandler(sdkLogger)
    }

    override fun saveLog(log: String) { }

    override fun clearLog() { }

    override fun uploadLog() { }
}
