/*
 * Forwards a value downstream only when its index is greater than the last forwarded index held in
 * the shared IntRef.
 */
package app.handlers

import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IndexedChangeCollector(
    val lastIndex: Ref.IntRef,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<IndexedValue<Any?>> {

    suspend fun emitIfNewer(value: IndexedValue<Any?>) {
        if (value.index > lastIndex.element) {
            downstream.emit(value.value)
            // The index is updated only after emit returns, so an emit that throws leaves the
            // index unchanged.
            lastIndex.element = value.index
        }
    }

    override suspend fun emit(value: IndexedValue<Any?>) {
        emitIfNewer(value)
    }
}
