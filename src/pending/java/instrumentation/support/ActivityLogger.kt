package instrumentation.support

import com.google.protobuf.MessageLite
import com.salesforce.lmr.observability.interfaces.Activity
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.MetricTag

/**
 * Static entry points to an [Instrumentation], with its defaults filled in.
 */
object ActivityLogger {

    @JvmStatic
    fun log(instrumentation: Instrumentation, message: MessageLite) {
        instrumentation.log(message)
    }

    @JvmStatic
    fun startActivity(instrumentation: Instrumentation, name: String): Activity =
        instrumentation.startActivity(name)

    @JvmStatic
    fun error(
        instrumentation: Instrumentation,
        error: Error,
        instrumentationContext: InstrumentationContext?,
        message: MessageLite?
    ) {
        instrumentation.error(error, instrumentationContext, message)
    }

    @JvmStatic
    fun incrementCounter(instrumentation: Instrumentation, operation: String, tags: List<MetricTag> = emptyList()) {
        instrumentation.incrementCounter(operation, tags = tags)
    }
}
