package app.errors2

import android.webkit.WebView
import com.salesforce.nimbus.Binder
import com.salesforce.nimbus.Plugin
import com.salesforce.nimbus.Runtime
import org.slf4j.Logger

/**
 * The base of a WebView binder: keeps the runtime it is bound to and routes the errors raised
 * while calling the plugin to the [errorHandler].
 */
abstract class ErrorHandler(
    override val plugin: Plugin,
    override val pluginName: String,
    val boundMethods: List<BoundMethod2>
) : Binder {

    abstract val logger: Logger

    /**
     * The runtime results are sent back through; null while unbound.
     */
    var javascriptRuntime: Runtime<WebView, String>? = null

    override var errorHandler: ((Error) -> Boolean)? = null

    /**
     * Offers [error] to the [errorHandler]; it is logged when no handler takes it.
     */
    fun handleError(message: String? = null, error: Error) {
        if (errorHandler?.invoke(error) != true) {
            logger.error(message ?: error.message, error)
        }
    }
}
