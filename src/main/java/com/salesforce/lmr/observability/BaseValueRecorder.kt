/*
 * Collects every recorded number as a Double in the order recorded and exposes it as data; record,
 * data and reset all hold the instance's lock, so none of them runs while another is changing the
 * list.
 */
package com.salesforce.lmr.observability

import com.salesforce.lmr.observability.interfaces.MetricTag
import com.salesforce.lmr.observability.interfaces.ValueRecorder

import kotlinx.serialization.Serializable

@Serializable
open class BaseValueRecorder(
    override val name: String,
    override val ownerName: String,
    override val ownerAppName: String,
    override val tags: List<MetricTag>,
) : AbstractMetric<List<Double>>(), ValueRecorder {

    private var values = mutableListOf<Double>()

    /**
     * Returns a copy, so a caller's list does not change when later values are recorded or reset
     * runs.
     */
    @get:Synchronized
    override val data: List<Double>
        get() = values.toList()

    @Synchronized
    override fun record(value: Number) {
        values.add(value.toDouble())
        setLastUpdateOn()
    }

    @Synchronized
    override fun reset() {
        super.reset()
        values.clear()
    }
}
