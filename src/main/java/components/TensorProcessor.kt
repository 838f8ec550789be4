package components

import app.log.AppLogger
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import com.salesforce.mobile.extension.sdk.common.models.Destination
import app.nav.presentation.ScreenConfig

/**
 * Small platform pieces under one name; [kind] selects the piece.
 *
 * Kind 0: a plugin's logger over the app's logger ([AppLogger]): errors and warnings as the app
 * logs its own, information at info level.
 *
 * Kind 7: the navigation of a plugin that takes no destination (NavigationPlugin2's default).
 *
 * Kind 3: the page predictor's output step; it holds nothing and the predictor reads nothing back.
 */
class TensorProcessor(private val kind: Int, private val target: Any?) : Logger, PluginNavigation {

    constructor(logger: AppLogger) : this(0, logger)

    private val logger: AppLogger get() = target as AppLogger

    override fun e(message: String) = logger.logError(message)

    override fun e(message: String, exception: Throwable) = logger.logErrorWithCause(message, exception)

    override fun i(message: String) = logger.logInfo(message)

    override fun i(message: String, exception: Throwable) = logger.logInfo("$message: $exception")

    override fun w(message: String) = logger.logWarning(message)

    override fun w(message: String, exception: Throwable) = logger.logWarningWithCause(message, exception)

    override fun canHandle(destination: Destination): Boolean = false

    override fun destinationFragment(destination: Destination): ScreenConfig? = null
}
