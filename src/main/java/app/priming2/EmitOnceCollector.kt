/*
 * Asks the owner to build priming work for the stored parameters and emits that single result to
 * the receiving collector.
 */
package app.priming2

import app.priming4.ObjectRecordPrimingParams
import kotlinx.coroutines.flow.FlowCollector

internal class EmitOnceCollector(
    private val owner: NativePrimerImpl,
    private val source: ObjectRecordPrimingParams,
) {
    suspend fun FlowCollector<RecordFieldsResult?>.run() {
        val result = owner.buildPrimingWork(source)
        emit(result)
    }
}
