/*
 * Lets callers omit the instrumentation context on two BinaryManager calls. Each wrapper forwards
 * to the member function of the same name, because Kotlin picks a member over an extension.
 */
package app.binary

import com.salesforce.lmr.binary.interfaces.BinaryManager
import com.salesforce.lmr.observability.interfaces.InstrumentationContext

/**
 * [BinaryManager] calls whose instrumentation context defaults to null.
 */
object BinaryManagerDefaults {
    suspend fun BinaryManager.getBinary(binaryName: String, context: InstrumentationContext? = null) =
        getBinary(binaryName, context)

    suspend fun BinaryManager.downloadBinaryToCacheIfNeeded(binaryName: String, version: Int, context: InstrumentationContext? = null) =
        downloadBinaryToCacheIfNeeded(binaryName, version, context)
}
