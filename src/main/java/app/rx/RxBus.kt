/*
 * Singleton bus that, on first use, installs a global RxJava error handler for errors that have no
 * subscriber to receive them.
 */
package app.rx

import app.logging4.SfdcLogger
import com.salesforce.androidsdk.rest.RestClient
import io.reactivex.exceptions.UndeliverableException as WrappedRxException
import io.reactivex.plugins.RxJavaPlugins as RxPlugins
import java.io.IOException
import java.net.SocketException

object RxBus : EventBus2() {
    init {
        RxPlugins.setErrorHandler { e ->
            if (e is WrappedRxException) {
                // Network-type causes of an UndeliverableException get a warning, and because
                // there is no return, every error still reaches the error log below.
                when (val cause = e.cause) {
                    is IOException,
                    is SocketException,
                    is InterruptedException,
                    is RestClient.RefreshTokenRevokedException -> SfdcLogger.logWarning("Network error occurred", cause)
                }
            }
            SfdcLogger.logError("Unknown error occurred in rx", e)
        }
    }
}
