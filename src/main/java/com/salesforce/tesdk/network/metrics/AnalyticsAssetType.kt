/*
 * Kinds of analytics asset that can be followed; only semantic submetrics are listed.
 */
package com.salesforce.tesdk.network.metrics

enum class AnalyticsAssetType {
    SemanticSubMetric
}
