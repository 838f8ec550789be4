/*
 * Wraps instrumentation data and returns the same instance from getOptions.
 */
package app.home3

import app.crypto.KeyManagerBase
import app.instrumentation3.InstrumentationData

class InstrumentedOperation(private val instrumentation: InstrumentationData) : KeyManagerBase(instrumentation) {
    override fun getOptions(): InstrumentationData = instrumentation
}
