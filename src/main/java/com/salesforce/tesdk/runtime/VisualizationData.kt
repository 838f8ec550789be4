package com.salesforce.tesdk.runtime

/**
 * Base definition for a visualization data object
 */
sealed interface VisualizationData
