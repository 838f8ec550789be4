package app.dalbeDex

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.cache2.QuickActionResult

/**
 * Helper class to collect the result of a fetchQuickActions call
 */
internal class ResultCollector(private val ref: Ref.ObjectRef<QuickActionResult>) : FlowCollector<QuickActionResult> {
    /**
     * Keeps only the latest value; each emission overwrites the one before.
     */
    override suspend fun emit(value: QuickActionResult) {
        ref.element = value
    }
}
