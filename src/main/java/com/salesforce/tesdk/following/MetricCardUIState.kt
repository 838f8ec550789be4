package com.salesforce.tesdk.following

/**
 * Represents the UI state for a given metric within the following screen.
 * This interface defines common properties that all metric card states must have.
 */
interface MetricCardUIState {
    /** The unique identifier for the metric. */
    val id: String
}
