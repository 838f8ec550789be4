/*
 * Keeps a running integer total that only grows and exposes it as data; each accepted increment
 * also stamps the inherited last-update time, while a rejected one changes neither, and reset
 * clears the inherited state before zeroing the total.
 */
package com.salesforce.lmr.observability

import android.util.Log

import com.salesforce.lmr.observability.interfaces.MetricTag
import com.salesforce.lmr.observability.interfaces.UpCounter

import kotlinx.serialization.Serializable

@Serializable
internal class BaseUpCounter(
    override val name: String,
    override val ownerName: String,
    override val ownerAppName: String,
    override val tags: List<MetricTag>,
) : AbstractMetric<Int>(), UpCounter {

    private var count: Int = 0
    override val data: Int
        get() = count

    /**
     * Increases the counter; values below 1 are rejected.
     *
     * @param positiveInteger - amount to add; if null the counter increases by 1
     */
    override fun increment(positiveInteger: Number?) {
        // A null amount skips this check; an amount such as 0.5 or -3 is rejected with a warning
        // and leaves count unchanged.
        if (positiveInteger?.toDouble()?.let { it < 1.0 } == true) {
            Log.w(
                "\u26a1\ufe0f[Observability]",
                "Cannot increment $name: UpCounter can only increase",
            )
            return
        }

        // Fractions are truncated, so 2.7 adds 2, and a null amount adds 1.
        count += positiveInteger?.toInt() ?: 1
        setLastUpdateOn()
    }

    override fun reset() {
        super.reset()
        count = 0
    }
}
