/*
 * Wraps instrumentation data and returns that same instance from getOptions.
 */
package app.home3

import app.crypto.KeyManagerBase
import app.instrumentation3.InstrumentationData

class TimedInstrumentedOperation(private val instrumentation: InstrumentationData, private val timeoutMillis: Long) : KeyManagerBase(instrumentation) {
    override fun getOptions(): InstrumentationData = instrumentation
}
