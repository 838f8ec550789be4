/*
 * Pairs each insight bundle type with its raw string, kept in rawValue; every raw string shares
 * one prefix.
 */
package com.salesforce.tesdk.data.model

/**
 * The bundle type of an Insight.
 */
enum class InsightBundleType(
    val rawValue: String,
) {
    Unspecified("INSIGHT_BUNDLE_TYPE_UNSPECIFIED"),
    Ban("INSIGHT_BUNDLE_TYPE_BAN"),
    BASIC("INSIGHT_BUNDLE_TYPE_BASIC"),
    SpringBoard("INSIGHT_BUNDLE_TYPE_SPRINGBOARD"),
    Detail("INSIGHT_BUNDLE_TYPE_DETAIL"),
}
