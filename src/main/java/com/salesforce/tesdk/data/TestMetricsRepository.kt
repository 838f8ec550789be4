package com.salesforce.tesdk.data

/**
 * A [MetricsRepository] that can be switched between predefined test states.
 */
interface TestMetricsRepository : MetricsRepository {
    /** Sets the repository to emit a loading state. */
    fun fullScreenLoading()

    /** Sets the repository to emit an empty state. */
    fun fullScreenEmpty()

    /** Sets the repository to emit an error state. */
    fun fullScreenError()

    /** Sets the repository to emit a successful GAI summary state without a generation ID. */
    fun fullScreenGAISummarySuccessNoGenerationId()

    /** Sets the repository to emit a successful state with insights data. */
    fun fullScreenSuccessWithInsights()

    /** Sets the repository to emit an error state for insights data. */
    fun fullScreenSuccessWithInsightsError()

    /** Sets the repository to emit a loading state for insights data. */
    fun fullScreenSuccessWithInsightsLoading()
}
