/*
 * Forwards an upstream flow to a downstream collector through a wrapper picked by the variant
 * number. Variant 1 uses BooleanBinder, which can stop collection early by aborting. Variant 0 and
 * every other value use MetricFlowCollector, given 0 or 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collection

import flows.BooleanBinder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class ConfigurableFlow : Flow<Any?> {
    private val upstream: Flow<Any?>
    private val variant: Int

    constructor(upstream: Flow<Any?>, variant: Int) {
        this.variant = variant
        this.upstream = upstream
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            0 -> upstream.collect(MetricFlowCollector(collector, 0))
            1 -> {
                // The collector terminates the upstream by throwing an abort owned by this guard
                val guard = Any()
                val token = Ref.IntRef()
                try {
                    upstream.collect(BooleanBinder(token, collector, guard))
                } catch (e: AbortFlowException) {
                    // Only an abort tagged with this call's own guard is swallowed. Aborts from
                    // other owners are rethrown, so the operators that own them still see their
                    // stop signal.
                    if (e.owner !== guard) {
                        throw e
                    }
                }
            }
            else -> upstream.collect(MetricFlowCollector(collector, 2))
        }
    }
}
