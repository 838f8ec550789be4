/*
 * Wraps instrumentation data, exposes it through getOptions and carries a mutable active flag.
 */
package app.home3

import app.crypto.KeyManagerBase
import app.instrumentation3.InstrumentationData

class FlaggedInstrumentedOperation(private val instrumentation: InstrumentationData) : KeyManagerBase(instrumentation) {
    var active: Boolean = false

    override fun getOptions(): InstrumentationData = instrumentation
}
