/*
 * Holds a metric's creation and last-update times as epoch milliseconds in Double; reset clears
 * only the update time.
 */
package com.salesforce.lmr.observability

import com.salesforce.lmr.observability.interfaces.Metric

import kotlinx.serialization.Serializable

@Serializable
abstract class AbstractMetric<T> : Metric<T> {
    override val createdOn = System.currentTimeMillis().toDouble()
    var lastUpdated: Double? = null

    override fun reset() {
        lastUpdated = null
    }

    override val lastUpdatedOn: Double? get() = lastUpdated
    /**
     * Subclasses call this after each change.
     */
    fun setLastUpdateOn() {
        lastUpdated = System.currentTimeMillis().toDouble()
    }
}
